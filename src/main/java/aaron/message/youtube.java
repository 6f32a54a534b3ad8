/*
 * Replies to a player's bare command with ten chat lines from Config.YTMessage1 to
 * Config.YTMessage10, each following a level-up sound played at the player's location, so the
 * player hears ten sounds in a row. The plugin passed to the constructor provides the
 * configuration, which onCommand reads line by line on every call rather than caching it.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class youtube
  implements CommandExecutor
{
  /**
   * Only read by onCommand, to reach the configuration.
   */
  private Main plugin;
  
  public youtube(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
  {
    // Anything other than a player stops here with a message on standard output.
    if (!(sender instanceof Player))
    {
      System.out.println("[ServerSystem] | Du bist kein Spieler!");
      return true;
    }
    Player p = (Player)sender;
    // Arguments are not interpreted. If any are given, no sound plays and no line is sent.
    if (args.length == 0)
    {
      // Each '&' followed by 0-9 or a-f, ignoring case, becomes '§' plus that character, so
      // "&9Channel" becomes "§9Channel". Other ampersands pass through unchanged.
      String YTMessage1 = this.plugin.getConfig().getString("Config.YTMessage1").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage1);
      String YTMessage2 = this.plugin.getConfig().getString("Config.YTMessage2").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage2);
      String YTMessage3 = this.plugin.getConfig().getString("Config.YTMessage3").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage3);
      String YTMessage4 = this.plugin.getConfig().getString("Config.YTMessage4").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage4);
      String YTMessage5 = this.plugin.getConfig().getString("Config.YTMessage5").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage5);
      String YTMessage6 = this.plugin.getConfig().getString("Config.YTMessage6").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage6);
      String YTMessage7 = this.plugin.getConfig().getString("Config.YTMessage7").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage7);
      String YTMessage8 = this.plugin.getConfig().getString("Config.YTMessage8").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage8);
      String YTMessage9 = this.plugin.getConfig().getString("Config.YTMessage9").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage9);
      String YTMessage10 = this.plugin.getConfig().getString("Config.YTMessage10").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(YTMessage10);
    }
    // True on every path, so Bukkit never shows the usage message for this command.
    return true;
  }
}
