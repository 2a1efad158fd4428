/* Stand-in for the Bukkit server's scheduler: a task that runs once, async tasks on a thread of their own. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskAsynchronously(Plugin plugin){
		new Thread(this).start();
	}
	
	/**
	 * Does nothing here, unlike Bukkit, which stops the task.
	 */
	public void cancel(){
	}
}
