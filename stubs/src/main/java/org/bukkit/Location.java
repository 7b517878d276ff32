// Stand-in for Bukkit's location.
package org.bukkit;

public record Location(double x, double y, double z) {}
