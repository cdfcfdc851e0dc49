/*
 * Builds the plugin's special bow, named from the itemname setting with & colour codes translated,
 * and decides whether a given launcher counts as that bow.
 */
package oq.hitscanbows.managers;

import net.md_5.bungee.api.ChatColor;

import oq.hitscanbows.HitscanBows;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {
	HitscanBows pl;
	public ItemStack item;
	
	public ItemManager(HitscanBows pl) {
		this.pl = pl;
	}
	
	public void generateItemInfo() {
		item = new ItemStack(Material.BOW);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', pl.settings.getString("itemname")));
		item.setItemMeta(meta);
	}
	
	public boolean isValid(ItemStack bow) {
		// A crossbow with the same display name also qualifies; any other type fails before the
		// names are compared.
		return (bow.getType() == Material.BOW || bow.getType() == Material.CROSSBOW) && item.getItemMeta().getDisplayName().equals(bow.getItemMeta().getDisplayName());
	}
}
