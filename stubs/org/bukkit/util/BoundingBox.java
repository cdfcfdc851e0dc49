// Bukkit stand-in.
package org.bukkit.util;

import org.bukkit.entity.Entity;

public class BoundingBox {
	double[] min, max;
	
	/**
	 * Corners are not reordered; Bukkit takes the smaller of each pair as the minimum.
	 */
	public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new double[] {x1, y1, z1};
		max = new double[] {x2, y2, z2};
	}
	
	public BoundingBox expand(double by) {
		for (int i = 0; i < 3; i++) {
			min[i] -= by;
			max[i] += by;
		}
		return this;
	}
	
	public boolean contains(Vector v) {
		double[] p = v.toArray();
		for (int i = 0; i < 3; i++)
			if (p[i] < min[i] || p[i] >= max[i]) return false;
		return true;
	}
	
	// Slab test: where the ray enters the box, or null.
	public RayTraceResult rayTrace(Vector start, Vector direction, double maxDistance, Entity hitEntity) {
		Vector unit = direction.clone().normalize();
		double[] s = start.toArray(), d = unit.toArray();
		double near = 0, far = maxDistance;
		for (int i = 0; i < 3; i++) {
			double a = (min[i] - s[i]) / d[i], b = (max[i] - s[i]) / d[i];
			near = Math.max(near, Math.min(a, b));
			far = Math.min(far, Math.max(a, b));
		}
		return near > far ? null : new RayTraceResult(unit.multiply(near).add(start), hitEntity);
	}
}
