// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material { REDSTONE_BLOCK }
