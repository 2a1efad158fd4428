package com.obnevio.economy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnevio.economy.util.EconomyManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class EconomyTest {
	
	private static Path config = Path.of("plugins/Economy/config.yml");
	private static EconomyManager ecoManager = EconomyManager.getInstance();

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
		// Restarting after swapping the default password line makes start-up use wrong
		// credentials, and the plugin must end disabled.
		Files.writeString(config, Files.readString(config).replace("password: economy", "password: wrong"));
		Bukkit.main(new String[0]);
		assertFalse(Main.plugin.isEnabled());
		Files.delete(config);
	}
	
	/*
	 * Polls the balance for up to five seconds until it is the amount
	 */
	private static double awaitBalance(String uuid, double amount) throws InterruptedException {
		// At most 100 reads 50 ms apart, about five seconds; the last read is returned so a
		// timeout fails with the actual balance.
		for(int i = 0; i < 100 && ecoManager.getPlayerBalance(uuid) != amount; i++)
			Thread.sleep(50);
		return ecoManager.getPlayerBalance(uuid);
	}
	
	@Test
	public void setsAndUpdatesBalanceOfNewPlayers() throws Exception {
		String[] uuids = new String[50];
		for(int i = 0; i < uuids.length; i++)
			ecoManager.setPlayerBalance(uuids[i] = UUID.randomUUID().toString(), 250.5);
		for(String uuid : uuids)
			assertEquals(250.5, awaitBalance(uuid, 250.5), 0);
		// Setting an existing player again must replace the balance, 250.5 becoming 75.
		ecoManager.setPlayerBalance(uuids[0], 75);
		assertEquals(75, awaitBalance(uuids[0], 75), 0);
	}
	
	@Test
	public void setupGivesNewPlayerDataAtZero() throws Exception {
		String uuid = UUID.randomUUID().toString();
		assertFalse(ecoManager.playerHasMySQLData(uuid));
		assertEquals(0, ecoManager.getPlayerBalance(uuid), 0);
		ecoManager.setupPlayerMySQLData(uuid);
		for(int i = 0; i < 100 && !ecoManager.playerHasMySQLData(uuid); i++)
			Thread.sleep(50);
		assertTrue(ecoManager.playerHasMySQLData(uuid));
		assertEquals(0, ecoManager.getPlayerBalance(uuid), 0);
	}
}
