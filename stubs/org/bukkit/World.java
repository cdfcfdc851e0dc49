// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.bukkit.entity.Entity;
import org.bukkit.util.*;
import org.bukkit.util.Vector;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public List<BoundingBox> blocks = new ArrayList<>();
	public List<Spawned> particles = new ArrayList<>();
	
	public record Spawned(Particle particle, Vector position, Object data) {}
	
	public void spawnParticle(Particle particle, Location location, int count) { spawnParticle(particle, location, count, null); }
	public <T> void spawnParticle(Particle particle, Location location, int count, T data) { particles.add(new Spawned(particle, location.toVector(), data)); }
	
	public RayTraceResult rayTraceEntities(Location start, Vector direction, double maxDistance, Predicate<Entity> filter) {
		return nearest(start, entities.stream().filter(filter).map(e -> e.getBoundingBox().rayTrace(start.toVector(), direction, maxDistance, e)));
	}
	
	/**
	 * Fluid mode and ignorePassable are ignored here and every box in blocks counts as solid,
	 * unlike Bukkit, which applies both to real blocks.
	 */
	public RayTraceResult rayTraceBlocks(Location start, Vector direction, double maxDistance, FluidCollisionMode mode, boolean ignorePassable) {
		return nearest(start, blocks.stream().map(b -> b.rayTrace(start.toVector(), direction, maxDistance, null)));
	}
	
	RayTraceResult nearest(Location start, Stream<RayTraceResult> hits) {
		return hits.filter(Objects::nonNull).min(Comparator.comparingDouble(r -> r.getHitPosition().subtract(start.toVector()).length())).orElse(null);
	}
}
