/*
 * Defines the four permission nodes the commands check; each new instance creates fresh Permission
 * objects.
 */
package hospital.main;

import org.bukkit.permissions.Permission;

public class Permissions {

	public Permission Feed = new Permission("commandhospital.feed");
	public Permission FeedOther = new Permission("commandhospital.feedothers");
	public Permission Heal = new Permission("commandhospital.heal");
	public Permission HealOther = new Permission("commandhospital.healothers");
	
}
