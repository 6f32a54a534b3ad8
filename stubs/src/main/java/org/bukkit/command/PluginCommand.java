package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's PluginCommand: a command that a plugin.yml declares. Its executor
 * is the plug-in until setExecutor names another.
 */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor owner) {
		super(name);
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
