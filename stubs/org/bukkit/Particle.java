// Bukkit stand-in.
package org.bukkit;

public enum Particle {
	REDSTONE, ELECTRIC_SPARK;
	
	public record DustOptions(Color color, float size) {}
}
