// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: name, main class, version and commands. */
public final class PluginDescriptionFile {
	private final String name;
	private final String main;
	private final String version;
	private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> map = (Map<String, Object>) new Yaml().load(stream);
		if (map == null || map.get("name") == null || map.get("main") == null || map.get("version") == null) {
			throw new IllegalArgumentException("plugin.yml needs name, main and version");
		}
		name = map.get("name").toString();
		main = map.get("main").toString();
		version = map.get("version").toString();
		Object declared = map.get("commands");
		if (declared instanceof Map) {
			for (Map.Entry<String, Object> entry : ((Map<String, Object>) declared).entrySet()) {
				Object details = entry.getValue();
				commands.put(entry.getKey(), details instanceof Map ? (Map<String, Object>) details : new LinkedHashMap<String, Object>());
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public String getVersion() {
		return version;
	}

	public Map<String, Map<String, Object>> getCommands() {
		return commands;
	}
}
