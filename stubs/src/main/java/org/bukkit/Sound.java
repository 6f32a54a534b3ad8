package org.bukkit;

/** Stand-in for the Bukkit API's sounds: only the one that the plug-in plays. */
public enum Sound {
	LEVEL_UP
}
