/*
 * Sends a player seven configured chat lines, keys Config.Update1 through Config.Update7, in
 * order, with a level-up sound played at the player's position right before each one. The
 * configuration comes from the plugin handed to the constructor and is looked up afresh each time
 * the command runs.
 */
package aaron.message;

import aaron.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class update
  implements CommandExecutor
{
  private Main plugin;
  
  public update(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
  {
    // Non-players get no lines. A notice goes to standard output and the command still counts as
    // handled.
    if (!(sender instanceof Player))
    {
      System.out.println("[ServerSystem] | Du bist kein Spieler!");
      return true;
    }
    Player p = (Player)sender;
    // The lines go out only for the bare command. With one or more arguments nothing is sent, but
    // true is still returned.
    if (args.length == 0)
    {
      // Color codes like "&c" or "&C" become "§c" or "§C"; only the characters 0-9 and a-f
      // qualify.
      String Update1 = this.plugin.getConfig().getString("Config.Update1").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update1);
      String Update2 = this.plugin.getConfig().getString("Config.Update2").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update2);
      String Update3 = this.plugin.getConfig().getString("Config.Update3").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update3);
      String Update4 = this.plugin.getConfig().getString("Config.Update4").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update4);
      String Update5 = this.plugin.getConfig().getString("Config.Update5").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update5);
      String Update6 = this.plugin.getConfig().getString("Config.Update6").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update6);
      String Update7 = this.plugin.getConfig().getString("Config.Update7").replaceAll("(?i)&([a-f0-9])", "\u00a7$1");
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.sendMessage(Update7);
    }
    return true;
  }
}
