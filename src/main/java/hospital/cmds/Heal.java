/*
 * Handles the heal command with the same branching as the feed command. It sets both food level
 * and health to 20, which is a full bar at the default player maximum. With no arguments it
 * applies to the calling player. With one argument it applies to a named online player.
 */
package hospital.cmds;

import hospital.main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if(args.length == 0){
			if(!(sender instanceof Player)){
				sender.sendMessage("§7[§4Hospital§7] §aThe console can only heal others."); }
			else{
				Player p = (Player) sender;
				if(p.hasPermission(new Permissions().Heal)){
					p.sendMessage("§7[§4Hospital§7] §aYou've been healed by §6" + sender.getName() + "§a * Hint hint * You");
					p.setFoodLevel(20);
					p.setHealth(20.0);
				} else {
					p.sendMessage("§7[§4Hospital§7] §aYou don't have permission");	
				}
			}
		}
		else if(args.length == 1){
				// Here the name lookup comes before the permission check, so it runs even for
				// senders who are then refused.
				@SuppressWarnings("deprecation")
				Player tp = Bukkit.getServer().getPlayer(args[0]);
			if(sender.hasPermission(new Permissions().HealOther)){
				// A null result means no online player matched the name.
				if(tp == null){
					sender.sendMessage("§7[§4Hospital§7] §cThat player is not online.");
					return true;
				}
				sender.sendMessage("§7[§4Hospital§7] §aYou healed " + tp.getDisplayName());
				tp.sendMessage("§7[§4Hospital§7] §aYou've been healed by §6" + sender.getName() + "§a.");
				tp.setFoodLevel(20);
				tp.setHealth(20.0);
			} else {
				sender.sendMessage("§7[§4Hospital§7] §aYou don't have permission");
			}
		} else {
			sender.sendMessage("§7[§4Hospital§7] §cThat use is not valid. /heal [Player]");
		}
		return true;
	}

}
