package badass.bleeding;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /bleedingparticles. Any argument at all, not only "reload", reloads the config for
 * holders of bleedingparticles.reload.
 */
public class BleedingCommands implements CommandExecutor {
  
  Main main; //Reference to the main plugin class
  
  public BleedingCommands(Main plugin) { //Constructor for class
    main = plugin; //Make main set to the plugin's instance
  }
  
  public boolean onCommand (CommandSender sender, Command cmd, String label, String [] args) //Command listener
  {
	  //Cast the sender to a player when it is one
	  final Player player = sender instanceof Player ? (Player)sender : null;
	  //Put the commands name into a string
	  String name = cmd.getName();
	  //Do the following if it is a /bleedingparticles command:
      if(name.equalsIgnoreCase("bleedingparticles")) {
        if(args.length == 0) { //If there are no arguments:
      	  // player is null for the console, so this check must come before any player call.
      	  if (sender instanceof Player) {
      		  player.sendMessage(ChatColor.GRAY + "---*X" + ChatColor.RED + " BleedingParticles " + ChatColor.GRAY + "X*---");
      		  if (player.hasPermission("bleedingparticles.reload")) {
      			  //Show the help menu if there are no arguments and player has permission
      				  player.sendMessage(ChatColor.AQUA + "/bleedingparticles reload " + ChatColor.GRAY + "- Reloads configuration.");
      		  } else {
      			player.sendMessage(ChatColor.RED + "You do not have commands accessible to you.");
      		  }
  		  } else {
  			// The console gets the help line on standard output, not as a message.
  			System.out.print("/bleedingparticles reload - Reloads configuration.");
  		  }
        } else if (sender.hasPermission("bleedingparticles.reload")) {
      	  main.reloadConfig(); //Reload the config from file
      	  main.time = main.getConfig().getInt("BleedTime");
      	  sender.sendMessage(ChatColor.AQUA + "BleedingParticles " + ChatColor.BLUE + ">>" + ChatColor.GRAY + " Configuration reloaded."); //Send the sender a message so they know its done
      	} else {
      		//Send message that they dont have permissions.
      		sender.sendMessage(ChatColor.RED + "BleedingParticles " + ChatColor.DARK_RED + ">>" + ChatColor.GRAY + " Not enough permissions.");
      	}
      }
	  return true;
  }
}
