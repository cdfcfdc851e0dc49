// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

/**
 * Cancellation is fixed at construction; Bukkit's event has setCancelled.
 */
public record EntityShootBowEvent(LivingEntity getEntity, ItemStack getBow, Entity getProjectile, float getForce, boolean isCancelled) {}
