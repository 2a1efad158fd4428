/*
 * Starts the economy plugin. On enable it publishes itself in a static field, writes the default
 * config, takes the shared database and economy managers, loads the database details and then
 * connects, reporting each step to the console. A failed connection disables the plugin and stops
 * startup at that point.
 */
package com.obnevio.economy;

import com.obnevio.economy.util.EconomyManager;
import com.obnevio.economy.util.MySQLManager;

import java.sql.SQLException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Static so that other classes can reach the plugin; EconomyManager passes it to
	 * runTaskAsynchronously, so it must be set before any balance write is scheduled.
	 */
	public static Plugin plugin;
	private MySQLManager sqlManager;
	private EconomyManager ecoManager;
	
	@Override
	public void onEnable(){
		//Sets the Plugin variable equal to itself
		plugin = this;
		//Saves default configuration file
		saveDefaultConfig();
		
		//---------------------------------------------------------
		
		//Gets the shared MySQLManager & EconomyManager instances
		sqlManager = MySQLManager.getInstance();
		ecoManager = EconomyManager.getInstance();
		
		//---------------------------------------------------------
		
		//Loads MySQL Database Information
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "[Economy] Loading MySQL information...");
		sqlManager.loadDatabaseInformation();
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[Economy] Successfully loaded MySQL information.");
		
		//---------------------------------------------------------
		
		//Connects to the MySQL database, disabling the plugin on failure
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "[Economy] Connecting to MySQL database...");
		try {
			sqlManager.setupMySQL();
		} catch (ClassNotFoundException | SQLException e) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[Economy] Failed to connect to MySQL Database. Plugin disabled.");
			// On a driver or SQL failure the plugin turns itself off, and the return skips the
			// success message below.
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[Economy] Successfully connected to MySQL database.");
	}

}
