/* Stand-in for the Bukkit server: the host part that loads the plugin and the calls that it makes. */
package org.bukkit;

import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	/*
	 * Creates the main class named in plugin.yml and enables it, as the server does on start
	 */
	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setEnabled(true);
	}
	
	public static ConsoleCommandSender getConsoleSender(){
		return new ConsoleCommandSender();
	}
	
	public static PluginManager getPluginManager(){
		// A new manager each call, unlike Bukkit's single one.
		return new PluginManager();
	}
}
