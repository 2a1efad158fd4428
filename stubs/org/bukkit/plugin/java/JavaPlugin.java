/* Stand-in for the Bukkit server API's plugin base class. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	
	private boolean enabled;

	public void onEnable(){
	}
	
	public void onDisable(){
	}
	
	public boolean isEnabled(){
		return enabled;
	}
	
	/*
	 * Enables or disables the plugin, calling onEnable or onDisable when the state changes
	 */
	public void setEnabled(boolean enabled){
		if(this.enabled != enabled){
			this.enabled = enabled;
			if(enabled)
				onEnable();
			else
				onDisable();
		}
	}
	
	/*
	 * Returns plugins/<name in plugin.yml>
	 */
	public File getDataFolder(){
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		return new File("plugins", (String) description.get("name"));
	}
	
	/*
	 * Copies the jar's config.yml into the data folder when it is absent
	 */
	public void saveDefaultConfig(){
		File file = new File(getDataFolder(), "config.yml");
		try {
			if(!file.exists()){
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
	
	/*
	 * Reads config.yml from the data folder
	 */
	public FileConfiguration getConfig(){
		try (InputStream in = Files.newInputStream(new File(getDataFolder(), "config.yml").toPath())) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
