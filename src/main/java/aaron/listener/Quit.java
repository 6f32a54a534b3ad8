/*
 * Replaces the server's quit broadcast with the configured leave text, with colour codes and the
 * player's name filled in.
 */
package aaron.listener;

import aaron.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener{
	
private Main plugin;
	
	public Quit(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void PlayerQuit(PlayerQuitEvent e) {
		
		// Uses the same plain replace as the join listener; for Steve, the default "&c&l<< &8|
		// &7%player%" becomes "§c§l<< §8| §7Steve".
		String leave = plugin.getConfig().getString("message.leave.message").replace("&", "§").replace("%player%", e.getPlayer().getName());
		
		e.setQuitMessage(leave);
		
	}

}
