// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	Map<String, Object> values;
	
	public String getString(String path) { return (String) values.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	/**
	 * A missing path makes getDouble and getInt throw here; Bukkit returns 0.
	 */
	public double getDouble(String path) { return ((Number) values.get(path)).doubleValue(); }
	public int getInt(String path) { return ((Number) values.get(path)).intValue(); }
	public void set(String path, Object value) { values.put(path, value); }
}
