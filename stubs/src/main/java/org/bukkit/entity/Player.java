// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  String name;
  boolean op;
  Location location = new Location(Bukkit.getOnlinePlayers().size(), 64, 0);
  double health = 20;

  public Player(String name, boolean op) { this.name = name; this.op = op; }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  /**
   * Ops pass every check here, whereas Bukkit denies ops permissions that default to false.
   */
  public boolean hasPermission(String permission) { return op || Bukkit.server.permissions.contains(permission); }
  public Location getLocation() { return location; }
  public Server getWorld() { return Bukkit.server; }
  public void damage(double amount) { System.out.println(name + " health " + (health -= amount)); }
}
