/* Stand-in for the Bukkit server's plugin manager. */
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	/**
	 * Only clears the flag, unlike Bukkit, which also cancels the plugin's tasks.
	 */
	public void disablePlugin(Plugin plugin){
		((JavaPlugin) plugin).setEnabled(false);
	}
}
