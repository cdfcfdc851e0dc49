// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			config.values = new Yaml().load(in);
		} catch (IOException e) {
			// A read failure throws here; Bukkit logs it and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
