/*
 * Plugin entry point that writes a default message config to disk, gives each info command its own
 * executor and registers the join and quit listeners. Every executor and listener gets this plugin
 * instance and calls getConfig() each time it runs, so they all read one shared configuration.
 * That configuration must be filled before any executor runs, which is why onEnable loads it
 * first. The helpreload command is handled here and swaps in the saved file's current contents for
 * every executor at once.
 */
package aaron.main;

import aaron.listener.Join;
import aaron.listener.Quit;
import aaron.message.help;
import aaron.message.rang;
import aaron.message.rules;
import aaron.message.ts;
import aaron.message.update;
import aaron.message.vote;
import aaron.message.youtube;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public static Main m;

	/**
	 * Runs once when the server enables the plugin: it logs a banner, fills the config, then wires
	 * up the commands and listeners.
	 */
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§2Help-System§7 >> §cSystem by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§2Help-System§7 >> §cPlugin Version 1.0");

		// Must run before any executor or listener reads a key, because the defaults it adds are
		// what getString falls back to for any key missing from the file.
		loadConfig();
		// Each command name must be declared by the plugin, or getCommand returns null and
		// setExecutor fails here; each executor holds this plugin, not a copy of the config.
		this.getCommand("help").setExecutor(new help(this));
		this.getCommand("youtube").setExecutor(new youtube(this));
		this.getCommand("rang").setExecutor(new rang(this));
		this.getCommand("ts").setExecutor(new ts(this));
		this.getCommand("update").setExecutor(new update(this));
		this.getCommand("vote").setExecutor(new vote(this));
		this.getCommand("rules").setExecutor(new rules(this));

		// Both listeners are registered under this plugin, so the server ties their handlers to
		// this plugin's lifetime.
		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new Join(this), this);
		pluginManager.registerEvents(new Quit(this), this);

	}

	/**
	 * Only logs the same banner as onEnable; the config is not saved here, so changes made in
	 * memory and not yet written are lost.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§2Help-System§7 >> §cSystem by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§2Help-System§7 >> §cPlugin Version 1.0");

	}

	/**
	 * Handles commands that have no executor of their own; here that is only helpreload.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning false makes the server reply with the command's usage text, so console
			// senders get usage instead of a reload.
			return false;
		}
		Player p = (Player) sender;

		// Compares the registered command name, not the label typed, so aliases reach the same
		// branch.
		if (cmd.getName().equalsIgnoreCase("helpreload")) {
			// A player without help.reload gets no message at all, because the method still
			// returns true below.
			if (p.hasPermission("help.reload")) {
				// Reloads the config from disk; because every executor fetches getConfig() on each
				// call, the next /help or /rules already shows the edited text.
				reloadConfig();
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				p.sendMessage("§2Config wurde neu geladen!");

			}
		}

		// Returning true stops the usage text, even for unknown names or missing permission.
		return true;
	}

	private void loadConfig() { // Register default messages and save the config
		String HelpMessage1 = "Config.HelpMessage1";
		// Each key gets only an in-memory default here; nothing is written until copyDefaults and
		// saveConfig at the end. Values use & colour codes, which the readers turn into § when
		// they send them.
		getConfig().addDefault(HelpMessage1, "&7----------[ &6Help-System §7]----------");
		String HelpMessage2 = "Config.HelpMessage2";
		getConfig().addDefault(HelpMessage2, "&3/Help &c...");
		String HelpMessage3 = "Config.HelpMessage3";
		getConfig().addDefault(HelpMessage3, "&3/youtuber &c...");
		String HelpMessage4 = "Config.HelpMessage4";
		getConfig().addDefault(HelpMessage4, "&3/rang &c...");
		String HelpMessage5 = "Config.HelpMessage5";
		getConfig().addDefault(HelpMessage5, "&3/ts &c...");
		String HelpMessage6 = "Config.HelpMessage6";
		getConfig().addDefault(HelpMessage6, "&3/update &c...");
		String HelpMessage7 = "Config.HelpMessage7";
		getConfig().addDefault(HelpMessage7, "&3/vote &c...");
		String HelpMessage8 = "Config.HelpMessage8";
		getConfig().addDefault(HelpMessage8, "&3/rules &c...");
		String HelpMessage9 = "Config.HelpMessage9";
		getConfig().addDefault(HelpMessage9, "&3/chatclear &c...");
		String HelpMessage10 = "Config.HelpMessage10";
		getConfig().addDefault(HelpMessage10, "&7----------[ &6Help-System §7]----------");
		// YOUTUBER
		String YTMessage1 = "Config.YTMessage1";
		// Empty defaults become blank chat lines when the command sends them, and they pad each
		// block above and below its frame.
		getConfig().addDefault(YTMessage1, "");
		String YTMessage2 = "Config.YTMessage2";
		getConfig().addDefault(YTMessage2, "&7----------[ &6YouTuber §7]----------");
		String YTMessage3 = "Config.YTMessage3";
		getConfig().addDefault(YTMessage3, "&7Du willst &5YouTuber &7werden?");
		String YTMessage4 = "Config.YTMessage4";
		getConfig().addDefault(YTMessage4, "&3Du benötigst:");
		String YTMessage5 = "Config.YTMessage5";
		getConfig().addDefault(YTMessage5, "&7- Aktive Zuschauer");
		String YTMessage6 = "Config.YTMessage6";
		getConfig().addDefault(YTMessage6, "&7- 1 Server Vorstellung");
		String YTMessage7 = "Config.YTMessage7";
		getConfig().addDefault(YTMessage7, "&7- Mindestens X Klicks");
		String YTMessage8 = "Config.YTMessage8";
		getConfig().addDefault(YTMessage8, "&7- X Abonnenten");
		String YTMessage9 = "Config.YTMessage9";
		getConfig().addDefault(YTMessage9, "&7----------[ &6YouTuber §7]----------");
		String YTMessage10 = "Config.YTMessage10";
		getConfig().addDefault(YTMessage10, "");
		// RANG
		String RangMessage1 = "Config.RangMessage1";
		// The ten Rang keys are read in order 1 to 10 by the rang command, which prints each one
		// as its own chat line.
		getConfig().addDefault(RangMessage1, "");
		String RangMessage2 = "Config.RangMessage2";
		getConfig().addDefault(RangMessage2, "&7----------[ &6Rang §7]----------");
		String RangMessage3 = "Config.RangMessage3";
		getConfig().addDefault(RangMessage3, "&3Premium 1 Monat &7= &c5€");
		String RangMessage4 = "Config.RangMessage4";
		getConfig().addDefault(RangMessage4, "&3Premium 3 Monate &7= &c10€");
		String RangMessage5 = "Config.RangMessage5";
		getConfig().addDefault(RangMessage5, "&3Premium 5 Monate &7= &c15€");
		String RangMessage6 = "Config.RangMessage6";
		getConfig().addDefault(RangMessage6, "&3Premium 12 Monate &7= &c30€");
		String RangMessage7 = "Config.RangMessage7";
		getConfig().addDefault(RangMessage7, "&3Premium LIFETIME &7= &c50€");
		String RangMessage8 = "Config.RangMessage8";
		getConfig().addDefault(RangMessage8, "&7Supporte den Server!");
		String RangMessage9 = "Config.RangMessage9";
		getConfig().addDefault(RangMessage9, "&7----------[ &6Rang §7]----------");
		String RangMessage10 = "Config.RangMessage10";
		getConfig().addDefault(RangMessage10, "");
		// TS
		String TSMessage1 = "Config.TSMessage1";
		// The TS block uses eight keys, so whatever reads it must stop at TSMessage8.
		getConfig().addDefault(TSMessage1, "");
		String TSMessage2 = "Config.TSMessage2";
		getConfig().addDefault(TSMessage2, "&7----------[ &6TeamSpeak §7]----------");
		String TSMessage3 = "Config.TSMessage3";
		getConfig().addDefault(TSMessage3, "");
		String TSMessage4 = "Config.TSMessage4";
		getConfig().addDefault(TSMessage4, "&7Unsere &3TeamSpeak-IP &7ist:");
		String TSMessage5 = "Config.TSMessage5";
		getConfig().addDefault(TSMessage5, "");
		String TSMessage6 = "Config.TSMessage6";
		getConfig().addDefault(TSMessage6, "&7>> &3DeineIP.NET");
		String TSMessage7 = "Config.TSMessage7";
		getConfig().addDefault(TSMessage7, "");
		String TSMessage8 = "Config.TSMessage8";
		getConfig().addDefault(TSMessage8, "&7----------[ &6TeamSpeak §7]----------");
		// UPDATE
		String Update1 = "Config.Update1";
		// Update uses seven keys and Vote uses eight; their readers must match these key names
		// exactly, since a mistyped key falls back to no default.
		getConfig().addDefault(Update1, "");
		String Update2 = "Config.Update2";
		getConfig().addDefault(Update2, "&7----------[ &6Updates §7]----------");
		String Update3 = "Config.Update3";
		getConfig().addDefault(Update3, "&2+ &7Neue Ränge");
		String Update4 = "Config.Update4";
		getConfig().addDefault(Update4, "&2+ &7Mehr Slots");
		String Update5 = "Config.Update5";
		getConfig().addDefault(Update5, "&2+ &7Neuer Spielmodus");
		String Update6 = "Config.Update6";
		getConfig().addDefault(Update6, "&7----------[ &6Updates §7]----------");
		String Update7 = "Config.Update7";
		getConfig().addDefault(Update7, "");
		// VOTE
		String Vote1 = "Config.Vote1";
		getConfig().addDefault(Vote1, "");
		String Vote2 = "Config.Vote2";
		getConfig().addDefault(Vote2, "&7----------[ &6Vote §7]----------");
		String Vote3 = "Config.Vote3";
		getConfig().addDefault(Vote3, "&7Vote und bekomme coole Belohnungen");
		String Vote4 = "Config.Vote4";
		getConfig().addDefault(Vote4, "&3DeineVoteSeite1.net");
		String Vote5 = "Config.Vote5";
		getConfig().addDefault(Vote5, "&3DeineVoteSeite2.net");
		String Vote6 = "Config.Vote6";
		getConfig().addDefault(Vote6, "&7Danke das du den Server unterstützt!");
		String Vote7 = "Config.Vote7";
		getConfig().addDefault(Vote7, "&7----------[ &6Vote §7]----------");
		String Vote8 = "Config.Vote8";
		getConfig().addDefault(Vote8, "");
		// RULES
		String Rules1 = "Config.Rules1";
		// The rules command reads Rules1 to Rules8 in this order, so the first and last empty
		// values give a blank line before and after the framed list.
		getConfig().addDefault(Rules1, "");
		String Rules2 = "Config.Rules2";
		getConfig().addDefault(Rules2, "&7----------[ &6Regeln §7]----------");
		String Rules3 = "Config.Rules3";
		getConfig().addDefault(Rules3, "&7- Keine Hacks verwenden");
		String Rules4 = "Config.Rules4";
		getConfig().addDefault(Rules4, "&7- Keine Beleidigungen");
		String Rules5 = "Config.Rules5";
		getConfig().addDefault(Rules5, "&7- Nicht Betteln");
		String Rules6 = "Config.Rules6";
		getConfig().addDefault(Rules6, "&7- Nicht Griefen");
		String Rules7 = "Config.Rules7";
		getConfig().addDefault(Rules7, "&7----------[ &6Regeln§7]----------");
		String Rules8 = "Config.Rules8";
		getConfig().addDefault(Rules8, "");
		
		// These two paths are the keys read by the join and quit listeners, which replace %player%
		// with the player's name.
		String join = "message.join.message";
		getConfig().addDefault(join, "&2&l>> &8| &7%player%");
		String leave = "message.leave.message";
		getConfig().addDefault(leave, "&c&l<< &8| &7%player%");

		// copyDefaults(true) copies only keys that are missing from the loaded file, so values an
		// admin has edited are kept. saveConfig then writes the merged set, which creates the file
		// on first start.
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}

}
