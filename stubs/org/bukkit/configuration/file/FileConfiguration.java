/* Stand-in for the Bukkit server API's configuration: the top-level keys of a YAML file. */
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	
	private Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values){
		this.values = values;
	}
	
	public String getString(String path){
		// Dotted paths are not split here, unlike Bukkit.
		return Objects.toString(values.get(path), null);
	}
	
	public int getInt(String path){
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}
}
