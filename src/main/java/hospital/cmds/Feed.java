/*
 * Handles the feed command. With no arguments, a player holding the feed permission has their own
 * food level set to 20. With one argument, a sender holding the feed-others permission fills a
 * named online player's food level instead. Every path returns true, so the server never falls
 * back to printing the command's usage text.
 */
package hospital.cmds;

import hospital.main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if(args.length == 0){
			// Only players have a food level of their own, so a console sender with no arguments
			// just gets a message and nothing changes.
			if(!(sender instanceof Player)){
				sender.sendMessage("§7[§4Hospital§7] §aThe console can only feed others."); }
			else{
				Player p = (Player) sender;
				if(p.hasPermission(new Permissions().Feed)){
					p.sendMessage("§7[§4Hospital§7] §aYou've been fed by §6" + sender.getName() + "§a * Hint hint * You");
					p.setFoodLevel(20);
				} else {
					p.sendMessage("§7[§4Hospital§7] §aYou don't have permission");	
				}
			}
		}
		else if(args.length == 1){
			// This branch checks CommandSender rather than Player, so the console can reach it as
			// well as players.
			if(sender.hasPermission(new Permissions().FeedOther)){
				@SuppressWarnings("deprecation")
				Player tp = Bukkit.getServer().getPlayer(args[0]);
				// A null lookup means no online player matched the name; returning early stops the
				// lines below from using the missing player.
				if(tp == null){
					sender.sendMessage("§7[§4Hospital§7] §cThat player is not online.");
					return true;
				}
				sender.sendMessage("§7[§4Hospital§7] §aYou fed " + tp.getDisplayName());
				tp.sendMessage("§7[§4Hospital§7] §aYou've been fed by §6" + sender.getName() + "§a.");
				tp.setFoodLevel(20);
			} else {
				sender.sendMessage("§7[§4Hospital§7] §aYou don't have permission");
			}
		} else {
			sender.sendMessage("§7[§4Hospital§7] §cThat use is not valid. /feed [Player]");
		}
		return true;
	}

}
