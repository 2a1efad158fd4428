/* Stand-in for the Bukkit server API's plugin base class; its data folder is plugins/<name in plugin.yml>. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	
	private Path config = Path.of("plugins", (String) new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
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
	 * Copies the jar's config.yml into the data folder when it is absent
	 */
	public void saveDefaultConfig(){
		try {
			if(Files.notExists(config)){
				Files.createDirectories(config.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), config);
			}
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
	
	public FileConfiguration getConfig(){
		try {
			// Rereads the file every call, unlike Bukkit, which caches it until reloadConfig.
			return new FileConfiguration(new Yaml().load(Files.readString(config)));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
