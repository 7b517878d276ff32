package badass.bleeding;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class HitListener implements Listener { 
	Main main; //Reference to the main plugin class
	public HitListener(Main plugin) { //Get main as a constructor to this class
		main = plugin; //Set main to the plugin's instance
	} 

	  
	  @EventHandler
  public void onHit(EntityDamageByEntityEvent event) { //Start event
		// Bleeding starts only for a permitted player hit in melee, with Bleeding enabled and two
		// or more players online. Every such hit schedules another task.
		if(event.getEntity() instanceof Player)
		if(event.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK)  //If this is the damage cause:
		if(main.getConfig().getBoolean("Bleeding") == true) //Get the config value for if bleeding is true
		if(Bukkit.getOnlinePlayers().size() >= 2) //If at least two players are online
		if(event.getEntity().hasPermission("bleedingparticles.bleed"))
		{
			Player player = (Player) event.getEntity();
			//Start the bleeding
			main.starttimer(player);
		}
	}
}
