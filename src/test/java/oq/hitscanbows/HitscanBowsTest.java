/*
 * Drives the plugin end to end: both YAML files are deleted once before onEnable, each test gets a
 * new world with a player at the origin facing +z and a zombie 5 blocks ahead, and a shot is an
 * EntityShootBowEvent on the shared arrow passed to the plugin manager. Tests then read the
 * arrow's location and the recorded particles, sounds and messages.
 */
package oq.hitscanbows;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.*;
import org.junit.*;

public class HitscanBowsTest {
	static HitscanBows pl = new HitscanBows();
	static File config = new File(pl.getDataFolder(), "config.yml");
	World world = new World();
	Player player = new Player(new Location(world, 0, 64, 0, 0, 0));
	/**
	 * Width 0.6 and height 2 give a box from x -0.3 to 0.3, y 64 to 66 and z 4.7 to 5.3, which the
	 * eye-level path at y 65.62 crosses.
	 */
	LivingEntity zombie = new LivingEntity(new Location(world, 0, 64, 5, 0, 0), 0.6, 2);
	AbstractArrow arrow = new AbstractArrow(player.getEyeLocation());
	ItemStack bow = new ItemStack(Material.BOW);
	
	@BeforeClass
	public static void enable() {
		new File(pl.getDataFolder(), "messages.yml").delete();
		config.delete();
		pl.onEnable();
	}
	
	@After
	public void reset() {
		// Deleting first makes load copy the bundled config.yml again, and the reload also drops
		// any value a test changed in memory with set.
		config.delete();
		pl.fileManager.reloadAllSettingsData();
	}
	
	boolean run(CommandSender sender, String name) {
		return pl.onCommand(sender, new Command(name), name, null);
	}
	
	Vector shoot(LivingEntity shooter, ItemStack item, float force, boolean cancelled) {
		// Only the velocity is reset; the arrow keeps whatever location an earlier shot in the
		// same test left it at.
		arrow.setVelocity(new Vector(0, 0, 3));
		Bukkit.getPluginManager().callEvent(new EntityShootBowEvent(shooter, item, arrow, force, cancelled));
		return arrow.getLocation().toVector();
	}
	
	Vector shoot() {
		return shoot(player, bow, 1, false);
	}
	
	@Test
	public void enableLoadsSettings() {
		assertEquals("\u00a78[\u00a7cHitscanBows\u00a78] \u00a77hi", pl.utils.format("hi"));
		assertEquals("\u00a7ahi", pl.utils.format("~&ahi"));
	}
	
	@Test
	public void reloadAppliesEditedConfig() throws Exception {
		Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("item: false", "item: true"));
		run(player, "hitscanreload");
		assertEquals(List.of(pl.utils.format("Settings reloaded.")), player.messages);
		shoot();
		assertTrue(world.particles.isEmpty());
		shoot(player, pl.iManager.item, 1, false);
		assertFalse(world.particles.isEmpty());
	}
	
	@Test
	public void hitscanItem() {
		List<String> console = new ArrayList<>();
		assertTrue(run(player, "hitscanitem"));
		assertTrue(pl.iManager.isValid(player.getInventory().getItem(0)));
		assertFalse(pl.iManager.isValid(bow));
		run(console::add, "hitscanitem");
		assertEquals(List.of(pl.utils.format("Only players can use this command.")), console);
		assertFalse(run(player, "nothing"));
	}
	
	@Test
	public void hit() {
		Vector at = shoot();
		// getBoundingBox builds a new box on each call, so the two expands don't add up; together
		// they place the arrow at z from 4.1 up to but not including 4.2, between 0.5 and 0.6
		// before the zombie's near face at 4.7.
		assertFalse(zombie.getBoundingBox().expand(0.5).contains(at));
		assertTrue(zombie.getBoundingBox().expand(0.6).contains(at));
		assertEquals(3, arrow.getVelocity().getZ(), 1e-9);
		assertEquals(List.of(Sound.ENTITY_EXPERIENCE_ORB_PICKUP), player.sounds);
		String particles = world.particles.toString();
		assertTrue(particles.contains("ELECTRIC_SPARK") && particles.contains("size=2.0") && particles.contains("size=1.0"));
	}
	
	@Test
	public void blocked() {
		world.blocks.add(new BoundingBox(-1, 60, 2, 1, 70, 3));
		assertEquals(2, shoot().getZ(), 1e-9);
		assertTrue(player.sounds.isEmpty());
	}
	
	@Test
	public void miss() {
		world.entities.remove(zombie);
		assertEquals(-1000, shoot().getY(), 0);
	}
	
	@Test
	public void shotsLeftAlone() {
		// Each shot here should be ignored: a cancelled event, a projectile that is not an arrow,
		// a shooter that is not a player once mob is off, and a player lacking the permission once
		// permission is on.
		shoot(player, bow, 1, true);
		Bukkit.getPluginManager().callEvent(new EntityShootBowEvent(player, bow, zombie, 1, false));
		pl.settings.set("mob", false);
		pl.settings.set("permission", true);
		shoot(new LivingEntity(player.getLocation(), 1, 2), bow, 1, false);
		shoot();
		assertTrue(world.particles.isEmpty());
	}
	
	@Test
	public void crossbowTurns() {
		world.blocks.add(new BoundingBox(-50, 0, 10, 50, 99, 11));
		// The wall's near face is at z 10, so an x of 10 tan 0.5, about 5.46, means the path was
		// turned 0.5 radians sideways.
		assertEquals(10 * Math.tan(0.5), shoot(player, new ItemStack(Material.CROSSBOW), 1.5f, false).getX(), 1e-9);
	}
	
	@Test
	public void laserColourFollowsForce() {
		Color[] colours = {Color.fromRGB(0, 255, 0), Color.fromRGB(255, 255, 0), Color.RED};
		for (int i = 0; i < 3; i++) {
			world.particles.clear();
			// Forces 0, 0.5 and 1 should give green, yellow and red dust of size 1.
			pl.utils.generateLaserParticles(player.getEyeLocation(), new Vector(0, 65, 9), i / 2f, 0);
			assertEquals(new Particle.DustOptions(colours[i], 1), world.particles.get(0).data());
		}
	}
}
