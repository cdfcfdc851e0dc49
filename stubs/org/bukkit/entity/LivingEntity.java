// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity {
	public LivingEntity(Location location, double width, double height) {
		super(location, width, height);
	}
	
	/**
	 * Eye height is fixed at 0.9 of height here; Bukkit uses each entity's own eye height.
	 */
	public Location getEyeLocation() { return getLocation().add(new Vector(0, height * 0.9, 0)); }
}
