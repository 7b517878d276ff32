/*
 * Drives the plugin through the stub server's text commands and checks what it prints and writes.
 * start makes a fresh plugin folder, sends System.out into out and builds the server, which
 * enables the plugin. run feeds more lines, then returns and clears the output gathered since the
 * last call, so each assertion sees only the output of its own lines.
 */
package badass.bleeding;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class BleedingTest {
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  Server server;
  Path config;

  String start(String... lines) throws Exception {
    Path root = Files.createTempDirectory("plugins");
    config = root.resolve("BleedingParticles/config.yml");
    System.setOut(new PrintStream(out));
    server = new Server(root.toFile());
    return run(lines);
  }

  String run(String... lines) throws Exception {
    for (String line : lines) server.run(line);
    try { return out.toString(); } finally { out.reset(); }
  }

  /**
   * Counts matches of "effect". Limit -1 keeps trailing empty pieces, so "a effect b effect"
   * splits into three pieces and gives 2.
   */
  int effects(String output) { return output.split("effect", -1).length - 1; }

  @Test public void enablesAndWritesDefaultConfig() throws Exception {
    assertTrue(start().contains("Bleeding Particles v1.0 loading."));
    assertTrue(Files.readString(config).startsWith("Bleeding: true\nBleedTime: 5"));
  }

  @Test public void meleeHitBleedsSixRuns() throws Exception {
    // Neither the hit made while Bob is alone online nor the projectile hit may produce an effect.
    assertEquals(0, effects(start("join Bob", "hit Bob", "join Alice", "hit Bob PROJECTILE", "tick 200")));
    assertEquals(6, effects(run("hit Bob", "tick 200")));
    assertEquals(12, effects(run("hit Bob", "tick 10", "hit Bob", "tick 400")));
    assertTrue(server.tasks.isEmpty());
  }

  @Test public void helpAnswersEachSender() throws Exception {
    String help = start("join Alice op", "join Bob", "as Alice /bleedingparticles", "as Bob /bleedingparticles", "bleedingparticles");
    assertTrue(help.contains("[Alice] \u00a7b/bleedingparticles reload"));
    assertTrue(help.endsWith("[Bob] \u00a7cYou do not have commands accessible to you.\n/bleedingparticles reload - Reloads configuration."));
  }

  @Test public void reloadOnlyForThoseAllowed() throws Exception {
    start("join Alice op", "join Bob");
    // Bob's refused reload must leave the old six-effect run in place, and only Alice's reload
    // applies these values.
    Files.writeString(config, "Amount: high\nBleedingDamage: true\nBleedDamage: 2");
    assertTrue(run("as Bob /bleedingparticles reload").contains("Not enough permissions."));
    assertEquals(6, effects(run("hit Bob", "tick 200")));
    assertTrue(run("as Alice /bleedingparticles reload").contains("Configuration reloaded."));
    String bleeding = run("hit Bob", "tick 200");
    assertEquals(18, effects(bleeding));
    assertTrue(bleeding.contains("Bob health 8.0"));
  }
}
