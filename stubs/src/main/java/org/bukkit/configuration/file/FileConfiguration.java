// Stand-in for Bukkit's file configuration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
  public FileConfiguration options() { return this; }
  public void copyDefaults(boolean copy) {}
  public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
  public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
  /**
   * Missing keys give the text "null", whereas Bukkit returns null.
   */
  public String getString(String path) { return String.valueOf(get(path)); }
}
