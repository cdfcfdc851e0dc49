// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Bukkit's AbstractArrow is an interface with no public constructor.
 */
public class AbstractArrow extends Entity {
	public AbstractArrow(Location location) {
		super(location, 0.5, 0.5);
	}
}
