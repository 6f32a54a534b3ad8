package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API's Player: the stand-in server prints what the player gets. */
public interface Player extends CommandSender {
	String getName();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);

	boolean hasPermission(String permission);
}
