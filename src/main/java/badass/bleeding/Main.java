package badass.bleeding;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Holds only the latest task id. Each starttimer call overwrites it, and run cancels by this
	 * id.
	 */
	int bleed;

	  public void onEnable() {
		  
		  PluginDescriptionFile pdfFile = this.getDescription();
		  
		  System.out.print("Bleeding Particles v" + pdfFile.getVersion() + " loading.");
		  //Copy the default config values
		  getConfig().options().copyDefaults(true);
		  //Put the default values in the file
		  saveDefaultConfig();
		  getServer().getPluginManager().registerEvents(new HitListener(this), this);
		  //Register the command executor
		  getCommand("bleedingparticles").setExecutor(new BleedingCommands(this));
		  System.out.print("Bleeding Particles loaded.");
		  
	  }
	  
	  /**
	   * Read when the plugin object is built, before onEnable copies defaults. Example: BleedTime
	   * 5 gives timer 100.
	   */
	  int time = getConfig().getInt("BleedTime");
	  /**
	   * One counter shared by all tasks and dropped by one per 20-tick run, so 100 means 101 runs.
	   */
	  int timer = time*20;
	  
	  public void starttimer(final Player entity) {
		  //Repeat the following every minecraft second and 0 tick delay.
	    bleed = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
	    	public void run() {
	          if(timer >= 0) {
	        	Location loc = entity.getLocation();
	          	entity.getWorld().playEffect(loc, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
	          		// Amount "medium" plays the effect twice, "high" three times, and anything
	          		// else once.
	          		if(getConfig().getString("Amount").equalsIgnoreCase("medium") || getConfig().getString("Amount").equalsIgnoreCase("high"))
	          			{
	          			entity.getWorld().playEffect(loc, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
	          			}
	          		if(getConfig().getString("Amount").equalsIgnoreCase("high"))
          			{
          			entity.getWorld().playEffect(loc, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
          			}
	          		if(getConfig().getBoolean("BleedingDamage") == true)
	          			{
	          			entity.damage(getConfig().getInt("BleedDamage"));
	          			}
	          timer--;
	          } else if (timer <= 0) {
	          //Stop the repeating task once the timer has run out
	          Bukkit.getScheduler().cancelTask(bleed);
	        }
	        }
	     }, 0L, 20L);
	  }
}
