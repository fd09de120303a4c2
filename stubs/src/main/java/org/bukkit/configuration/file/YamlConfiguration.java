// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public void loadFromString(String contents) {
		Object loaded = new Yaml().load(contents);
		root = loaded instanceof Map ? (Map<?, ?>) loaded : new LinkedHashMap<>();
	}

	/** A file that can't be read gives an empty configuration, as on a real server (which logs it). */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			System.out.println("Cannot load " + file + ": " + e);
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		StringBuilder contents = new StringBuilder();
		char[] buffer = new char[4096];
		try {
			for (int read; (read = reader.read(buffer)) > 0;) {
				contents.append(buffer, 0, read);
			}
			config.loadFromString(contents.toString());
		} catch (IOException e) {
			System.out.println("Cannot load configuration: " + e);
		}
		return config;
	}
}
