/*
 * Command that rereads both YAML files, rebuilds the bow item and reports to the sender, whatever
 * kind of sender it is.
 */
package oq.hitscanbows.commands;

import oq.hitscanbows.HitscanBows;
import oq.hitscanbows.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class HitscanReload extends PluginCommand {
	public HitscanReload(HitscanBows pl) {
		super(pl, "hitscanreload");
	}
	
	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		pl.fileManager.reloadAllSettingsData();
		// Runs after the reload so that the item name comes from the freshly loaded config.
		pl.iManager.generateItemInfo();
		sender.sendMessage(pl.utils.format(pl.msgConfig.getString("reload")));
	}
}
