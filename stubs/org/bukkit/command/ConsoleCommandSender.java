/* Stand-in for the Bukkit server's console. */
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class ConsoleCommandSender {

	/*
	 * Prints the message without its colour codes
	 */
	public void sendMessage(String message){
		System.out.println(ChatColor.stripColor(message));
	}
}
