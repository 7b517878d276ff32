// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
  DARK_RED, BLUE, GRAY, AQUA, RED;

  public String toString() { return "\u00a7" + "497bc".charAt(ordinal()); }
}
