/* Stand-in for the Bukkit server API's plugin type. */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	
	FileConfiguration getConfig();
	
	boolean isEnabled();
}
