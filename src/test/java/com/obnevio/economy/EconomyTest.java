package com.obnevio.economy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class EconomyTest {
	
	private static Path config = Path.of("plugins/Economy/config.yml");

	/*
	 * Starts the plugin in the stand-in server with the default config.yml
	 */
	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		Bukkit.main(new String[0]);
	}
	
	@Test
	public void enablesWithDefaultConfig(){
		assertTrue(Main.plugin.isEnabled());
		assertTrue(Files.exists(config));
	}
	
	@Test
	public void wrongPasswordDisables() throws Exception {
		Files.writeString(config, Files.readString(config).replace("password: economy", "password: wrong"));
		Bukkit.main(new String[0]);
		assertFalse(Main.plugin.isEnabled());
	}
}
