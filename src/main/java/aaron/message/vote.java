/*
 * Shows a player eight chat lines taken from Config.Vote1 to Config.Vote8 and sends them in key
 * order. Each line is paired with a level-up sound at volume 1 and pitch 1 at the player's
 * location. onCommand needs the plugin stored by the constructor, whose configuration it queries
 * on every call.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vote
  implements CommandExecutor
{
  /**
   * Plugin whose configuration supplies the eight lines.
   */
  private Main plugin;
  
  public vote(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
  {
    // A non-player sender cannot be cast to Player and has no location for the sound, so it only
    // triggers a standard-output notice.
    if (!(sender instanceof Player))
    {
      System.out.println("[ServerSystem] | Du bist kein Spieler!");
      return true;
    }
    Player p = (Player)sender;
    if (args.length == 0)
    {
      // The replacement puts the section sign in front of each hex digit that follows '&', so
      // "&6Vote &ehere" is sent as "§6Vote §ehere".
      String Vote1 = this.plugin.getConfig().getString("Config.Vote1").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote1);
      String Vote2 = this.plugin.getConfig().getString("Config.Vote2").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote2);
      String Vote3 = this.plugin.getConfig().getString("Config.Vote3").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote3);
      String Vote4 = this.plugin.getConfig().getString("Config.Vote4").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote4);
      String Vote5 = this.plugin.getConfig().getString("Config.Vote5").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote5);
      String Vote6 = this.plugin.getConfig().getString("Config.Vote6").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote6);
      String Vote7 = this.plugin.getConfig().getString("Config.Vote7").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote7);
      String Vote8 = this.plugin.getConfig().getString("Config.Vote8").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Vote8);
    }
    // Returning true in every path keeps the server from printing the command's usage text.
    return true;
  }
}
