// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
  Server server = Bukkit.server;
  File file = new File(server.folder, server.yml.get("name") + "/config.yml");
  FileConfiguration config;

  public void onEnable() {}
  public Server getServer() { return server; }
  public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(server.yml); }
  public Command getCommand(String name) { return server.commands.get(name); }
  public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

  public void reloadConfig() {
    config = new FileConfiguration();
    // Jar defaults go into the same map that the file's values then overwrite, whereas Bukkit
    // keeps them as a separate defaults section.
    config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    try (Reader in = new FileReader(file)) {
      Map<String, Object> own = new Yaml().load(in);
      if (own != null) config.putAll(own);
    } catch (IOException absent) {}
  }

  public void saveDefaultConfig() {
    file.getParentFile().mkdirs();
    try { if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
