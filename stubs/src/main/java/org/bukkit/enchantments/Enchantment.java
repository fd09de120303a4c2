// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class Enchantment {
	private static final Map<String, Enchantment> byName = new HashMap<>();

	public static final Enchantment SILK_TOUCH = new Named("SILK_TOUCH", 1);
	public static final Enchantment MENDING = new Named("MENDING", 1);

	public abstract String getName();

	public abstract int getMaxLevel();

	public static Enchantment getByName(String name) {
		return name == null ? null : byName.get(name.toUpperCase(Locale.ROOT));
	}

	@Override
	public String toString() {
		return getName();
	}

	private static final class Named extends Enchantment {
		private final String name;
		private final int maxLevel;

		Named(String name, int maxLevel) {
			this.name = name;
			this.maxLevel = maxLevel;
			byName.put(name, this);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public int getMaxLevel() {
			return maxLevel;
		}
	}
}
