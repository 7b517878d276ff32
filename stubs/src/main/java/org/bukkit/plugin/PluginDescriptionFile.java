// Stand-in for Bukkit's plugin description.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, Object> yml) {
  public String getVersion() { return String.valueOf(yml.get("version")); }
}
