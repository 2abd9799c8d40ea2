// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {

	public boolean op;
	private int foodLevel = 10;
	private double health = 10.0;

	public Player(String name) {
		super(name);
	}

	public String getDisplayName() {
		return getName();
	}

	@Override
	public boolean hasPermission(Permission perm) {
		// Op status alone decides here; Bukkit also weighs permission defaults and grants.
		return op;
	}

	public void setFoodLevel(int foodLevel) {
		System.out.println(getName() + " food level " + this.foodLevel + " -> " + foodLevel);
		this.foodLevel = foodLevel;
	}

	public void setHealth(double health) {
		System.out.println(getName() + " health " + this.health + " -> " + health);
		this.health = health;
	}

}
