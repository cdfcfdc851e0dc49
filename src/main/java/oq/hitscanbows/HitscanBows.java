/*
 * Plugin entry point that wires the shared helpers together at startup and routes executed
 * commands to the plugin's command objects. The managers and utilities all receive this instance
 * and read its two configuration fields, so those fields must be loaded before any event or
 * message is handled.
 */
package oq.hitscanbows;

import java.util.ArrayList;

import oq.hitscanbows.abstracts.PluginCommand;
import oq.hitscanbows.commands.HitscanItem;
import oq.hitscanbows.commands.HitscanReload;
import oq.hitscanbows.managers.EventManager;
import oq.hitscanbows.managers.FileManager;
import oq.hitscanbows.managers.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class HitscanBows extends JavaPlugin {
	public final String version = "1.1.1";
	public ArrayList<PluginCommand> commandList = new ArrayList<>();
	public FileManager fileManager = new FileManager(this);
	public ItemManager iManager = new ItemManager(this);
	public Utils utils = new Utils(this);
	public FileConfiguration msgConfig;
	public FileConfiguration settings;
 
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new EventManager(this), this);
		fileManager.reloadAllSettingsData();
		iManager.generateItemInfo();
		commandList.add(new HitscanReload(this));
		commandList.add(new HitscanItem(this));
	}
	
	
	@Override @SuppressWarnings("unlikely-arg-type")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
 
		String sentCmd = cmd.getName().toLowerCase();
 
		// The first entry whose name or alias equals the lower-cased command name runs the
		// command. Returning false for an unmatched name lets Bukkit show the command's usage.
		for (PluginCommand currentCmd : commandList) {
			if (sentCmd.equals(currentCmd.name) || currentCmd.aliases.contains(sentCmd)) {
				currentCmd.execute(sender, cmd, commandLabel, args);
				return true;
			}
		}
		return false;
	}
}
