// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;

public class JavaPlugin {
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) { return false; }
	/**
	 * The folder is named after the class here; Bukkit uses the name from plugin.yml.
	 */
	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
	
	public void saveResource(String name, boolean replace) {
		File out = new File(getDataFolder(), name);
		if (out.exists() && !replace) return;
		out.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
