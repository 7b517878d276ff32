package badass.bleeding;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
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
	  
	  public void starttimer(final Player entity) {
		  //Repeat the following every minecraft second and 0 tick delay.
	    var task = new Runnable() {
	    	/**
	    	 * This bleeding's own task id.
	    	 */
	    	int bleed;
	    	/**
	    	 * This bleeding's own counter in ticks: 100 gives six runs.
	    	 */
	    	int timer = time*20;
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
	          timer -= 20;
	          } else if (timer <= 0) {
	          //Stop the repeating task once the timer has run out
	          Bukkit.getScheduler().cancelTask(bleed);
	        }
	        }
	     };
	    task.bleed = getServer().getScheduler().scheduleSyncRepeatingTask(this, task, 0L, 20L);
	  }
}
