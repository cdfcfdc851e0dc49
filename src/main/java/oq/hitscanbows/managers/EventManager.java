/*
 * Turns a bow or crossbow shot into an instant hit. After the settings filters, it traces from the
 * shooter's eye for the nearest living entity in range, then checks for a block in front of it.
 * That outcome decides where laser, spark and blood particles appear and where the real arrow
 * goes: a clear entity hit passes it to Utils.applyDamage, a block keeps it at the hit point, and
 * a miss sends it far below the world.
 */
package oq.hitscanbows.managers;

import oq.hitscanbows.HitscanBows;

import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class EventManager implements Listener {
	HitscanBows pl;
	
	public EventManager(HitscanBows pl) {
		this.pl = pl;
	}
		
    @EventHandler
    public void entityShootBowEvent(EntityShootBowEvent e) {
	    if (e.isCancelled()) return;
	    
	    // When the item option is on, only bows accepted by the item manager are converted.
	    if (pl.settings.getBoolean("item") && !pl.iManager.isValid(e.getBow())) return;
	    
	    // Players need the player option and, if permission is on, the hitscan.use node; any other
	    // shooter needs the mob option.
	    if (e.getEntity() instanceof Player) {
	    	if (!pl.settings.getBoolean("player")) return;
	    	if (pl.settings.getBoolean("permission") && !((Player) e.getEntity()).hasPermission("hitscan.use")) return;
	    } else
	    	if (!pl.settings.getBoolean("mob")) return;
	    
	    if (e.getBow().getType() == Material.BOW && !pl.settings.getBoolean("bow")) return;
	    if (e.getBow().getType() == Material.CROSSBOW && !pl.settings.getBoolean("crossbow")) return;
	    
	    // crossbows can also fire rockets, which are left alone
	    if (!(e.getProjectile() instanceof AbstractArrow)) return;
	    
	    AbstractArrow arrow = (AbstractArrow) e.getProjectile();
	    LivingEntity shooter = e.getEntity();
	    
	    World world = shooter.getWorld();
	    Vector shootDirection = shooter.getEyeLocation().getDirection();
	    
	    // The laser starts laseryoffset blocks below the eye, while every trace starts at the eye
	    // itself.
	    Location laserParticleStart = shooter.getEyeLocation().subtract(new Vector(0, pl.settings.getDouble("laseryoffset"), 0));
	    
	    // A crossbow shot is turned according to its force before any tracing; the laser start
	    // point is not rotated.
	    if (e.getBow().getType() == Material.CROSSBOW) shootDirection = pl.utils.newDirection(e.getForce(), shootDirection);
	    
	    // check for a hit
	    RayTraceResult eResult = shooter.getWorld().rayTraceEntities(shooter.getEyeLocation(), shootDirection, pl.settings.getInt("range"), entity -> entity instanceof LivingEntity && !entity.equals(shooter));
	    
	    // The entity trace skips the shooter and non-living entities, so null means no such entity
	    // lies along the shot within range.
	    if (eResult == null) {
	    	// hit nothing
	        RayTraceResult bResult = shooter.getWorld().rayTraceBlocks(shooter.getEyeLocation(), shootDirection, pl.settings.getInt("range"), FluidCollisionMode.NEVER, true);
	        if (bResult == null) {
	        	if (pl.settings.getBoolean("laser")) {
	        		Vector particleEnd = shooter.getEyeLocation().clone().add(shootDirection.clone().normalize().multiply(pl.settings.getInt("range"))).toVector();
	        		pl.utils.generateLaserParticles(laserParticleStart, particleEnd, e.getForce(), 0);
	        	}
	        	Location arrowLoc = arrow.getLocation();
	        	// With neither a block nor an entity in range, the arrow is moved to Y -1000, far
	        	// below the world, instead of flying on.
	        	arrowLoc.setY(-1000);
	        	arrow.teleport(arrowLoc);
	        } else {
	        	// hit ground
	        	
	        	if (pl.settings.getBoolean("laser")) {
	        		Vector particleEnd = bResult.getHitPosition();
	        		pl.utils.generateLaserParticles(laserParticleStart, particleEnd, e.getForce(), 0);
	        	}
	        	
	        	if (pl.settings.getBoolean("sparks")) {
		        	// spawn sparks
	        		pl.utils.generateSpark(bResult.getHitPosition().toLocation(world));
	        	}
	        	
	        	arrow.teleport(bResult.getHitPosition().toLocation(world));
	        }
	        
	    } else {
		    // hit something
	    	Vector arrow2target = eResult.getHitPosition().subtract(shooter.getEyeLocation().toVector());
	    	// This block trace is capped at the distance to the entity hit, so a non-null result
	    	// means a block stands between shooter and target.
	    	RayTraceResult bResult = shooter.getWorld().rayTraceBlocks(shooter.getEyeLocation(), shootDirection, arrow2target.length(), FluidCollisionMode.NEVER, true);
	    	
	        if (bResult == null) {
	        	// if the arrow didn't hit the ground before hitting the target:
	        	
		        if (pl.settings.getBoolean("sparksentity")) {
		        	// spawn sparks
		        	
		        	pl.utils.generateSpark(eResult.getHitPosition().toLocation(world));
		        }
		        
		        if (pl.settings.getBoolean("blood")) {
		        	// Blood appears bloodoffset blocks beyond the hit point along the shot.
		        	Location destination = eResult.getHitPosition().clone().add(shootDirection.clone().normalize().multiply(pl.settings.getDouble("bloodoffset"))).toLocation(world);
		        	pl.utils.generateBlood(destination);
		        }
		        
		        if (pl.settings.getBoolean("laser")) {
		        	// Only on a clear entity hit does the laser run laserpenetration blocks past
		        	// its end point.
		        	pl.utils.generateLaserParticles(laserParticleStart, eResult.getHitPosition(), e.getForce(), pl.settings.getDouble("laserpenetration"));
		        }
		        
		        // The cast holds because the entity trace accepted only living entities.
		        pl.utils.applyDamage((LivingEntity) eResult.getHitEntity(), arrow, shooter, eResult.getHitPosition());
		        
		    	if (shooter instanceof Player && pl.settings.getBoolean("sound")) ((Player) shooter).playSound(shooter.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 100, 0);
	        } else {
	        	if (pl.settings.getBoolean("laser")) {
	        		Vector particleEnd = bResult.getHitPosition();
	        		pl.utils.generateLaserParticles(laserParticleStart, particleEnd, e.getForce(), 0);
	        	}

	        	if (pl.settings.getBoolean("sparks")) {
		        	// spawn sparks at the hit location
		        	shooter.getWorld().spawnParticle(Particle.ELECTRIC_SPARK, bResult.getHitPosition().toLocation(world), pl.settings.getInt("sparkcount"));
	        	}
	        	// The obstructing block, not the entity, receives the arrow.
	        	arrow.teleport(bResult.getHitPosition().toLocation(world));
	        }
	    }
	 }
}
