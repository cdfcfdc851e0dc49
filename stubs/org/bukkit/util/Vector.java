// Bukkit stand-in.
package org.bukkit.util;

import org.bukkit.*;

/**
 * No equals here, so vectors with equal components are unequal unless identical; Bukkit compares
 * components within a small tolerance.
 */
public class Vector {
	double x, y, z;
	
	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	double[] toArray() { return new double[] {x, y, z}; }
	public Vector clone() { return new Vector(x, y, z); }
	public Location toLocation(World world) { return new Location(world, x, y, z, 0, 0); }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public Vector normalize() { return multiply(1 / length()); }
	public Vector subtract(Vector v) { return add(v.clone().multiply(-1)); }
	public String toString() { return x + ", " + y + ", " + z; }
	
	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}
	
	public Vector add(Vector v) {
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}
	
	// Rodrigues' rotation formula.
	public Vector rotateAroundAxis(Vector axis, double angle) {
		Vector k = axis.clone().normalize();
		double cos = Math.cos(angle), dot = (k.x * x + k.y * y + k.z * z) * (1 - cos);
		Vector cross = new Vector(k.y * z - k.z * y, k.z * x - k.x * z, k.x * y - k.y * x).multiply(Math.sin(angle));
		return multiply(cos).add(cross).add(k.multiply(dot));
	}
}
