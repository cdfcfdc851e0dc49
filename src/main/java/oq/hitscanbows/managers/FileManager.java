/*
 * Loads config.yml and messages.yml from the data folder into the plugin's settings and msgConfig,
 * copying the bundled default for any file that is missing.
 */
package oq.hitscanbows.managers;

import java.io.File;

import oq.hitscanbows.HitscanBows;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	HitscanBows pl;
	
	public FileManager(HitscanBows pl) {
		this.pl = pl;
	}
	
	public void reloadAllSettingsData() {
		pl.settings = load("config.yml");
		pl.msgConfig = load("messages.yml");
	}
	
	FileConfiguration load(String name) {
		File file = new File(pl.getDataFolder(), name);
		// An existing file is never overwritten, so edits a user made to it survive a reload.
		if (!file.exists()) pl.saveResource(name, false);
		return YamlConfiguration.loadConfiguration(file);
	}
}
