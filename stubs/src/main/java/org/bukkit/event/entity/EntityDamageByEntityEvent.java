// Stand-in for Bukkit's event of a player damaged by an entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public record EntityDamageByEntityEvent(Player entity, DamageCause cause) {
  public Player getEntity() { return entity; }
  public DamageCause getCause() { return cause; }
}
