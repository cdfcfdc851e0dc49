// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	public List<String> messages = new ArrayList<>(), permissions = new ArrayList<>();
	public List<Sound> sounds = new ArrayList<>();
	PlayerInventory inventory = new PlayerInventory();
	
	public Player(Location location) {
		super(location, 0.6, 1.8);
	}
	
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Only names added to permissions count; Bukkit also grants permission defaults and operator
	 * rights.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }
	public PlayerInventory getInventory() { return inventory; }
}
