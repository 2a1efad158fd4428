/* Stand-in for the Bukkit server's scheduler: a task that runs once. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/*
	 * Runs the task on another thread, as the server's async scheduler does
	 */
	public void runTaskAsynchronously(Plugin plugin){
		new Thread(this).start();
	}
	
	/*
	 * A task that runs once has nothing left to stop
	 */
	public void cancel(){
	}
}
