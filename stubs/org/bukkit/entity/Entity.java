// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.*;

public class Entity {
	Location location;
	Vector velocity = new Vector(0, 0, 0);
	double width, height;
	
	public Entity(Location location, double width, double height) {
		this.location = location.clone();
		this.width = width;
		this.height = height;
		// Construction alone adds the entity to its world, whereas Bukkit spawns entities through
		// the world.
		location.getWorld().entities.add(this);
	}
	
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public Vector getVelocity() { return velocity.clone(); }
	public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }
	public void teleport(Location to) { location = to.clone(); }
	
	public BoundingBox getBoundingBox() {
		Vector at = location.toVector();
		return new BoundingBox(at.getX() - width / 2, at.getY(), at.getZ() - width / 2, at.getX() + width / 2, at.getY() + height, at.getZ() + width / 2);
	}
}
