// Bukkit stand-in.
package org.bukkit.util;

import org.bukkit.entity.Entity;

public record RayTraceResult(Vector hitPosition, Entity getHitEntity) {
	public Vector getHitPosition() { return hitPosition.clone(); }
}
