package org.bukkit.event;

/** Stand-in for the Bukkit API's Listener: a class with @EventHandler methods. */
public interface Listener {
}
