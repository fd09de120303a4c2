// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values are read by dotted path ("CompactedItems.Glowing") from nested maps. */
public abstract class FileConfiguration {
	protected Map<?, ?> root = new LinkedHashMap<>();

	public Object get(String path) {
		Object node = root;
		for (String part : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(part);
		}
		return node;
	}



	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	/** Missing paths give an empty list; entries that are not strings or numbers are skipped. */
	public List<String> getStringList(String path) {
		List<String> result = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object entry : (List<?>) value) {
				if (entry instanceof String || entry instanceof Number || entry instanceof Boolean) {
					result.add(entry.toString());
				}
			}
		}
		return result;
	}
}
