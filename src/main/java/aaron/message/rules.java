/*
 * Sends the configured server rules, Config.Rules1 to Config.Rules8, to a player who runs the
 * command with no arguments. It uses the same shared plugin config as the other message commands,
 * so edits appear after a reload.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rules implements CommandExecutor {
	private Main plugin;

	public rules(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Always returns true, so no usage text is ever shown for this command.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			// A console sender gets a line on standard output and no rules.
			System.out.println("[ServerSystem] | Du bist kein Spieler!");
			return true;
		}
			Player p = (Player) sender;
		// Any argument skips all eight lines, and the player gets no reply.
		if(args.length == 0) {	
			
			// Only & followed by a hex digit becomes §, so with the default "" for Rules1 the
			// first line is blank.
			String Rules1 = this.plugin.getConfig().getString("Config.Rules1").replaceAll("(?i)&([a-f0-9])", "§$1");
			// A level-up sound plays before each line, eight times per call.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules1);
			
			String Rules2 = this.plugin.getConfig().getString("Config.Rules2").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules2);
			
			String Rules3 = this.plugin.getConfig().getString("Config.Rules3").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules3);
			
			String Rules4 = this.plugin.getConfig().getString("Config.Rules4").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules4);
			
			String Rules5 = this.plugin.getConfig().getString("Config.Rules5").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules5);
			
			String Rules6 = this.plugin.getConfig().getString("Config.Rules6").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules6);
			
			// The closing frame line is read from its own key, so an admin can give it text that
			// differs from the header.
			String Rules7 = this.plugin.getConfig().getString("Config.Rules7").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules7);
			
			String Rules8 = this.plugin.getConfig().getString("Config.Rules8").replaceAll("(?i)&([a-f0-9])", "§$1");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Rules8);
			
	}
		return true;	
	}
	
}
