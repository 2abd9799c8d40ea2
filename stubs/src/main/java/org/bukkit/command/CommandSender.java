// Stand-in, not the real Bukkit API.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	/**
	 * Returns true for every permission and ignores the argument; Bukkit evaluates it against the
	 * sender's permissions and op status.
	 */
	public boolean hasPermission(Permission perm) {
		return true;
	}

}
