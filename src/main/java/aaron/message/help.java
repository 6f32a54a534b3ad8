/*
 * Sends a help text of up to ten chat lines, Config.HelpMessage1 to Config.HelpMessage10, to a
 * player who runs the command with no arguments. Each line is read from the plugin's config at
 * call time, so it reflects the last reload.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class help implements CommandExecutor {
	private Main plugin;

	public help(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Always returns true, so the server never shows the usage text, whatever the sender or
	 * arguments.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			// Console senders get a note on standard output and no help text.
			System.out.println("[ServerSystem] | Du bist kein Spieler!");
			return true;
		}
			Player p = (Player) sender;
		// With any argument, nothing is sent and no sound plays.
		if(args.length == 0) {	
			
			// The regex turns & followed by one hex digit, in either case, into §; "&3/Help &c..."
			// becomes "§3/Help §c...". Other codes such as &l stay as typed.
			String HelpMessage1 = this.plugin.getConfig().getString("Config.HelpMessage1").replaceAll("(?i)&([a-f0-9])", "§$1");
			// The sound plays once for each of the ten lines, so a player hears ten level-up
			// sounds in a row.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage1);
			
			String HelpMessage2 = this.plugin.getConfig().getString("Config.HelpMessage2").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage2);
			
			String HelpMessage3 = this.plugin.getConfig().getString("Config.HelpMessage3").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage3);
			
			String HelpMessage4 = this.plugin.getConfig().getString("Config.HelpMessage4").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage4);
			
			String HelpMessage5 = this.plugin.getConfig().getString("Config.HelpMessage5").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage5);
			
			String HelpMessage6 = this.plugin.getConfig().getString("Config.HelpMessage6").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage6);
			
			String HelpMessage7 = this.plugin.getConfig().getString("Config.HelpMessage7").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage7);
			
			String HelpMessage8 = this.plugin.getConfig().getString("Config.HelpMessage8").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage8);
			
			String HelpMessage9 = this.plugin.getConfig().getString("Config.HelpMessage9").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage9);
			
			// The closing line matches the header by default, so the list sits between two
			// identical frame lines.
			String HelpMessage10 = this.plugin.getConfig().getString("Config.HelpMessage10").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(HelpMessage10);
	}
		return true;	
	}
	
}
