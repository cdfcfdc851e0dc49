/*
 * Shared helpers for message formatting, particle effects and arrow placement; each one reads its
 * tuning values from the plugin's settings on every call.
 */
package oq.hitscanbows;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

public class Utils {
	HitscanBows pl;
	
	public Utils(HitscanBows pl) {
		this.pl = pl;
	}
	
	/**
	 * A message starting with the negate prefix loses that prefix and skips the wrapper.
	 */
	public String format(String message) {
		// The prefix comes from settings but the wrapper comes from the message config, which
		// needs a {message} placeholder to keep the text; & colour codes are translated in both
		// cases.
		if (message.startsWith(pl.settings.getString("negateformat"))) {
			message = message.substring(pl.settings.getString("negateformat").length());
		} else
			message = pl.msgConfig.getString("messageformat").replace("{message}", message);
		
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	public void generateLaserParticles(Location StartLoc, Vector endVec, float Force, double penetration) {
		Vector startVec = StartLoc.toVector();
	    Vector direction = endVec.clone().subtract(startVec).normalize();
	    
	    World world = StartLoc.getWorld();
	    if (Force > 1) Force = 1;
	    // Colour follows force: red is min(2F·255, 255) and green is min(2(1-F)·255, 255), so F=1
	    // gives pure red, F=0.5 gives yellow and F=0.25 gives (127, 255, 0).
	    Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(Math.min((int) (2*Force*255), 255), Math.min((int) (2*(1-Force)*255), 255), 0), (float) pl.settings.getDouble("lasersize"));
 
	    Vector currentLoc = startVec.clone();
	    Vector increment = direction.clone().multiply(pl.settings.getDouble("lasercloseness"));
	    // add mutates currentLoc, so both the walk and its measuring origin start
	    // laservectoroffset blocks along the beam.
	    Vector offsetStart = currentLoc.add(direction.clone().multiply(pl.settings.getDouble("laservectoroffset"))).clone();
	    double length = endVec.clone().subtract(offsetStart).length();
	    
	    // Particles are placed every lasercloseness blocks until the walk passes the end point by
	    // penetration blocks; the step must be positive for the loop to end.
	    while (currentLoc.clone().subtract(offsetStart).length() <= length + penetration) {
	        world.spawnParticle(Particle.REDSTONE, currentLoc.toLocation(world), pl.settings.getInt("laserdensity"), dust);
	        currentLoc.add(increment);
	    }
	}
	
	public void applyDamage(LivingEntity target, AbstractArrow arrow, LivingEntity shooter, Vector hitPos) {
		Vector shooter2hitPos = shooter.getEyeLocation().getDirection().normalize();
		
		Vector justOutside = hitPos.clone();
		while (target.getBoundingBox().expand(pl.settings.getDouble("lagfactor")).contains(justOutside))
			justOutside.subtract(shooter2hitPos.clone().multiply(0.1));
		
		arrow.teleport(justOutside.toLocation(target.getWorld()));
        // No damage is dealt here: after backing off in 0.1-block steps out of the box widened by
        // lagfactor, the arrow moves along the shooter's look at its own speed plus the target's
        // velocity.
        arrow.setVelocity(shooter2hitPos.multiply(arrow.getVelocity().length()).add(target.getVelocity()));          
	}
	
	public void generateSpark(Location loc) {
		loc.getWorld().spawnParticle(Particle.ELECTRIC_SPARK, loc, pl.settings.getInt("sparkcount"));
	}
	
	public void generateBlood(Location loc) {
        Particle.DustOptions dust = new Particle.DustOptions(Color.RED, 2);
        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dust);
	}
	
	public Vector newDirection(Float force, Vector shootDirection) {
		// Turns the direction about the vertical axis by force minus one radians; a force of
		// exactly 1 returns the same vector, not a copy.
		force --;
		if (force == 0) return shootDirection; else
			return shootDirection.clone().rotateAroundAxis(new Vector(0, 1, 0), force);
	}
}
