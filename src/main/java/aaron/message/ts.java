/*
 * Answers a player command with eight chat lines read from Config.TSMessage1 to Config.TSMessage8,
 * each preceded by a level-up sound at the player's location. The constructor keeps the plugin,
 * and onCommand reads its configuration on every call, so the lines match whatever the
 * configuration holds when the command runs.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ts
  implements CommandExecutor
{
  /**
   * Set once in the constructor and used only for the getConfig lookups.
   */
  private Main plugin;
  
  public ts(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
  {
    // Only a player can hear the sound and get the lines. Any other sender causes a notice on
    // standard output, and true is returned so no usage text follows.
    if (!(sender instanceof Player))
    {
      System.out.println("[ServerSystem] | Du bist kein Spieler!");
      return true;
    }
    Player p = (Player)sender;
    if (args.length == 0)
    {
      // An ampersand plus one hex digit, in either case, becomes a section-sign color code: "&aHi
      // &Fx" turns into "§aHi §Fx", while "&l" is left alone.
      String TSMessage1 = this.plugin.getConfig().getString("Config.TSMessage1").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage1);
      String TSMessage2 = this.plugin.getConfig().getString("Config.TSMessage2").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage2);
      String TSMessage3 = this.plugin.getConfig().getString("Config.TSMessage3").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage3);
      String TSMessage4 = this.plugin.getConfig().getString("Config.TSMessage4").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage4);
      String TSMessage5 = this.plugin.getConfig().getString("Config.TSMessage5").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage5);
      String TSMessage6 = this.plugin.getConfig().getString("Config.TSMessage6").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage6);
      String TSMessage7 = this.plugin.getConfig().getString("Config.TSMessage7").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage7);
      String TSMessage8 = this.plugin.getConfig().getString("Config.TSMessage8").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(TSMessage8);
    }
    return true;
  }
}
