/*
 * Serves as the plugin's entry point. On enable it registers the four permission nodes with the
 * server's plugin manager, prints a coloured console banner and binds the feed and heal commands
 * to their executors. On disable it prints a banner and removes the same four nodes.
 */
package hospital.main;

import hospital.cmds.Feed;
import hospital.cmds.Heal;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		
		pm.addPermission(new Permissions().Feed);
		pm.addPermission(new Permissions().Heal);
		pm.addPermission(new Permissions().HealOther);
		pm.addPermission(new Permissions().FeedOther);
		
		// ANSI-coloured console banner
		System.out.println("\u001b[0;30;1m[\u001b[0;36;22mHospital\u001b[0;30;1m] \u001b[0;32;1mEnabled\u001b[m");
		// getCommand returns null for a command missing from the plugin descriptor, so these names
		// must match the ones declared there.
		getCommand("feed").setExecutor(new Feed());
		getCommand("heal").setExecutor(new Heal());
		
	}
	
	@Override
	public void onDisable() {
		System.out.println("\u001b[0;30;1m[\u001b[0;36;22mHospital\u001b[0;30;1m] \u001b[0;32;1mDisabled\u001b[m");
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		
		// Removal goes by permission name, so fresh Permissions objects still match the ones added
		// in onEnable.
		pm.removePermission(new Permissions().Feed);
		pm.removePermission(new Permissions().Heal);
		pm.removePermission(new Permissions().HealOther);
		pm.removePermission(new Permissions().FeedOther);
	}

}
