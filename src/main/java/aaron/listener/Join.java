/*
 * Replaces the server's join broadcast with text from the plugin config and plays a level-up
 * sound, at volume 3 and pitch 2, to the player who joined.
 */
package aaron.listener;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{
	
	private Main plugin;
	
	public Join(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		// Every & becomes §, so style codes such as &l also work, and %player% becomes the name;
		// for Steve, "&2&l>> &8| &7%player%" becomes "§2§l>> §8| §7Steve".
		String join = plugin.getConfig().getString("message.join.message").replace("&", "§").replace("%player%", e.getPlayer().getName());
		
		
		e.setJoinMessage(join);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
		
	}

}
