/* Stand-in for the Bukkit server's console: prints messages without their colour codes. */
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class ConsoleCommandSender {

	public void sendMessage(String message){
		System.out.println(ChatColor.stripColor(message));
	}
}
