package org.bukkit;

/** Stand-in for the Bukkit API's Location: the stand-in world has no coordinates. */
public class Location {
}
