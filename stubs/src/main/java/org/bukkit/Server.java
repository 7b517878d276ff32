// Stand-in for a Minecraft server, the Bukkit host.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
  record Task(Runnable runnable, long first, long period) {}
  public File folder;
  public Map<String, Object> yml;
  public Map<String, Command> commands = new HashMap<>();
  public Set<String> permissions = new HashSet<>();
  Map<String, Player> players = new LinkedHashMap<>();
  List<Listener> listeners = new ArrayList<>();
  public Map<Integer, Task> tasks = new HashMap<>();
  int lastTask;
  long tick;

  public Server(File folder) throws Exception {
    this.folder = folder;
    Bukkit.server = this;
    yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
    ((Map<String, Map<String, ?>>) yml.get("permissions")).forEach((name, p) -> { if (Boolean.TRUE.equals(p.get("default"))) permissions.add(name); });
    ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
  }

  public static void main(String[] args) throws Exception {
    System.setOut(new PrintStream(System.out, true) {
      public void print(String s) { super.print(s + "\n"); }
      public void println(String s) { print(s); }
    });
    Server server = new Server(new File("plugins"));
    for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine().trim());
  }

  public void run(String line) throws Exception {
    String[] w = line.split(" +");
    switch (w[0]) {
      case "join" -> players.put(w[1], new Player(w[1], line.endsWith(" op")));
      case "hit" -> {
        var event = new EntityDamageByEntityEvent(players.get(w[1]), EntityDamageEvent.DamageCause.valueOf(w.length > 2 ? w[2] : "ENTITY_ATTACK"));
        for (Listener l : listeners) for (var m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
      }
      case "tick" -> {
        for (int i = 0; i < Integer.parseInt(w[1]); i++, tick++)
          for (Task t : List.copyOf(tasks.values())) if (tick >= t.first && (tick - t.first) % t.period == 0) t.runnable.run();
      }
      case "as" -> command(players.get(w[1]), line.split(" +", 3)[2]);
      default -> command(this, line);
    }
  }

  void command(CommandSender sender, String line) {
    String[] w = line.replaceFirst("^/", "").split(" +");
    Command c = commands.get(w[0]);
    if (c == null) sender.sendMessage("Unknown command.");
    else if (!c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage("Usage: /" + w[0]);
  }

  public Server getPluginManager() { return this; }
  public Server getScheduler() { return this; }
  /**
   * The plugin argument is ignored here, whereas Bukkit ties each listener to its plugin.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(++lastTask, new Task(task, tick + delay, period)); return lastTask; }
  public void cancelTask(int id) { tasks.remove(id); }
  /**
   * Only prints a line naming the effect, data and location, whereas Bukkit's World.playEffect
   * shows the effect to nearby players.
   */
  public void playEffect(Location location, Effect effect, Object data) { System.out.println("effect " + effect + " " + data + " at " + location); }
  public void sendMessage(String message) { System.out.println(message); }
  public boolean hasPermission(String permission) { return true; }
}
