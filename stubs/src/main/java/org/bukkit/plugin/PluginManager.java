// Stand-in, not the real Bukkit API.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.permissions.Permission;

public class PluginManager {

	private final Set<String> permissions = new HashSet<>();

	public void addPermission(Permission perm) {
		// Names match case-sensitively here; Bukkit lowercases them first.
		if(!permissions.add(perm.getName())){
			throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined");
		}
	}

	public void removePermission(Permission perm) {
		permissions.remove(perm.getName());
	}

}
