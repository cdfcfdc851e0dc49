// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	List<ItemStack> items = new ArrayList<>();
	
	/**
	 * Appends in order with no stacking or slot limit; Bukkit fills slots and returns leftovers.
	 */
	public void addItem(ItemStack... added) { items.addAll(List.of(added)); }
	public ItemStack getItem(int index) { return items.get(index); }
}
