package com.obnevio.economy.util;

import com.obnevio.economy.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.FileConfiguration;

public class MySQLManager {
	
	/**
	 * Created eagerly when the class loads; url, username and password stay null until
	 * loadDatabaseInformation runs.
	 */
	private static MySQLManager instance = new MySQLManager();
	private Connection connection;
	private String url, username, password;

	/*
	 * Returns an instance of the MySQLManager class.
	 */
	public static MySQLManager getInstance(){
		return instance;
	}
	
	/*
	 * Loads the database information from the config
	 */
	public void loadDatabaseInformation(){
		FileConfiguration config = Main.plugin.getConfig();
		url = "jdbc:mysql://" + config.getString("host") + ":" + config.getInt("port") + "/" + config.getString("database");
		username = config.getString("username");
		password = config.getString("password");
	}
	
	/*
	 * Connects to the database and creates the table if it does not exist
	 */
	public void setupMySQL() throws ClassNotFoundException, SQLException{
		Class.forName("com.mysql.cj.jdbc.Driver");
		// Needs loadDatabaseInformation first, or the null url makes DriverManager throw.
		connection = DriverManager.getConnection(url, username, password);
		try (Statement statement = connection.createStatement()) {
			// VARCHAR(36) holds the 36-character text form of a UUID.
			statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + getTable() + " (UUID VARCHAR(36) PRIMARY KEY, BALANCE DOUBLE NOT NULL);");
		}
	}
	
	/*
	 * Returns the database connection
	 */
	public Connection getConnection(){
		return connection;
	}
	
	/*
	 * Returns the name of the economy table
	 */
	public String getTable(){
		return "economy_data";
	}
}
