/*
 * Reads and writes player balances, keyed by UUID string, through the shared database connection.
 * Reads run on the caller's thread and fall back to 0 or false when no row exists or a query
 * throws. Writes run as asynchronous Bukkit tasks under Main.plugin, so Main must be enabled
 * first. Setting a balance inserts a zero row when none exists and then updates that row.
 */
package com.obnevio.economy.util;

import com.obnevio.economy.Main;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.bukkit.scheduler.BukkitRunnable;

public class EconomyManager {
	
	/**
	 * Created when the class loads; getInstance hands out this one object.
	 */
	private static EconomyManager instance = new EconomyManager();
	private static MySQLManager sqlManager = MySQLManager.getInstance();

	/*
	 * Returns an instance of the EconomyManager class.
	 */
	public static EconomyManager getInstance(){
		return instance;
	}
	
	/*
	 * Returns the players balance
	 */
	public double getPlayerBalance(String uuid){
		try (PreparedStatement statement = sqlManager.getConnection().prepareStatement("SELECT BALANCE FROM `economy_data` WHERE UUID=?;")) {
			statement.setString(1, uuid);
			ResultSet result = statement.executeQuery();
			if(result.next()){
				return result.getDouble("BALANCE");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached when no row matches or after a logged error, so a missing player and a failed
		// query both read as 0.
		return 0;
	}
	
	/*
	 * Sets a players balance
	 */
	public void setPlayerBalance(String uuid, double balance){
		BukkitRunnable asyncRun = new BukkitRunnable(){
			@Override
			public void run(){
		try {
				// Ensures the UPDATE below has a row to change; otherwise a first-time player's
				// balance would not be stored.
				if(!(playerHasMySQLData(uuid)))
					insertPlayerMySQLData(uuid);
				try (PreparedStatement statement = sqlManager.getConnection().prepareStatement("UPDATE " + sqlManager.getTable() + " SET BALANCE = ? WHERE UUID=?;")) {
					statement.setDouble(1, balance);
					statement.setString(2, uuid);
					statement.executeUpdate();
				}
				cancel();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}};
		asyncRun.runTaskAsynchronously(Main.plugin);
	}
	
	/*
	 * Setup base MySQL data for a player
	 */
	public synchronized void setupPlayerMySQLData(String uuid){
		BukkitRunnable asyncRun = new BukkitRunnable(){
			@Override
			public void run(){
				try {
					insertPlayerMySQLData(uuid);
					cancel();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}	
		};
		asyncRun.runTaskAsynchronously(Main.plugin);
	}
	
	/*
	 * Inserts base MySQL data for a player
	 */
	private void insertPlayerMySQLData(String uuid) throws Exception{
		try (PreparedStatement statement = sqlManager.getConnection()
				.prepareStatement("INSERT INTO "
						+ sqlManager.getTable() + " (UUID,BALANCE) VALUES (?"
						+ ",'0');")) {
			statement.setString(1, uuid);
			statement.executeUpdate();
		}
	}
	
	/*
	 * Checks if a player has MySQL data.
	 */
	public synchronized boolean playerHasMySQLData(String uuid){
		try (PreparedStatement statement = sqlManager.getConnection().prepareStatement("SELECT * FROM `economy_data` WHERE UUID=?;")) {
			statement.setString(1, uuid);
			ResultSet result = statement.executeQuery();
			// Any returned row counts as existing data; an error is logged and yields false.
			if(result.next())
				return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
