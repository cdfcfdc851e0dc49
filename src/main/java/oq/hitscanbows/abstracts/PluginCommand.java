/*
 * Base type for the plugin's commands: each subclass passes the plugin and its name to this
 * constructor, which stores the name lowercased, and implements execute using the plugin's shared
 * fields.
 */
package oq.hitscanbows.abstracts;

import java.util.ArrayList;

import oq.hitscanbows.HitscanBows;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class PluginCommand {
	public HitscanBows pl;
	public String name;
	public ArrayList<String> aliases = new ArrayList<>();
	
	public PluginCommand(HitscanBows pl, String name) {
		this.pl = pl;
		this.name = name.toLowerCase();
	}
	
	public abstract void execute(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
