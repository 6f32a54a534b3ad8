/*
 * Sends the configured rank price list, Config.RangMessage1 to Config.RangMessage10, to a player
 * who runs the command with no arguments. Each line is read from the shared plugin config on every
 * call, so text changed by a reload shows up at once.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rang implements CommandExecutor {
	private Main plugin;

	public rang(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Returns true on every path, so the server never prints a usage message for this command.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			// Non-player senders only get a line on standard output, and the list is not sent.
			System.out.println("[ServerSystem] | Du bist kein Spieler!");
			return true;
		}
			Player p = (Player) sender;
		// Any argument skips the whole block, and the player gets no reply.
		if(args.length == 0) {	
			
			// The default for RangMessage1 is empty, so the first line sent is blank.
			String PremiumMessage1 = this.plugin.getConfig().getString("Config.RangMessage1").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage1);
			
			String PremiumMessage2 = this.plugin.getConfig().getString("Config.RangMessage2").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage2);
			
			// Only & plus one of 0-9 or a-f is converted; "&3Premium 1 Monat &7= &c5€" becomes
			// "§3Premium 1 Monat §7= §c5€", and the rest of the text is sent as written.
			String PremiumMessage3 = this.plugin.getConfig().getString("Config.RangMessage3").replaceAll("(?i)&([a-f0-9])", "§$1");
			// One level-up sound plays for each line, ten in all per call.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage3);
			
			String PremiumMessage4 = this.plugin.getConfig().getString("Config.RangMessage4").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage4);
			
			String PremiumMessage5 = this.plugin.getConfig().getString("Config.RangMessage5").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage5);
			
			String PremiumMessage6 = this.plugin.getConfig().getString("Config.RangMessage6").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage6);
			
			String PremiumMessage7 = this.plugin.getConfig().getString("Config.RangMessage7").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage7);
			
			String PremiumMessage8 = this.plugin.getConfig().getString("Config.RangMessage8").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage8);
			
			String PremiumMessage9 = this.plugin.getConfig().getString("Config.RangMessage9").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage9);
			
			// The last default is empty too, so a blank line closes the list.
			String PremiumMessage10 = this.plugin.getConfig().getString("Config.RangMessage10").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(PremiumMessage10);
	}
		return true;	
	}
	
}
