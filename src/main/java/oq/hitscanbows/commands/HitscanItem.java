/*
 * Command that adds the plugin's configured bow to a player's inventory and confirms with the item
 * message; any sender that is not a player, such as the console, gets the players-only message
 * instead.
 */
package oq.hitscanbows.commands;

import oq.hitscanbows.HitscanBows;
import oq.hitscanbows.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HitscanItem extends PluginCommand {
	public HitscanItem(HitscanBows pl) {
		super(pl, "hitscanitem");
	}
	
	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			((Player) sender).getInventory().addItem(pl.iManager.item);
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("item")));
		} else
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("playersonly")));
	}
}
