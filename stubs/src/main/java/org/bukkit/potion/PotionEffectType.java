// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = new Named(1, "SPEED");
	public static final PotionEffectType FAST_DIGGING = new Named(3, "FAST_DIGGING");
	public static final PotionEffectType DAMAGE_RESISTANCE = new Named(11, "DAMAGE_RESISTANCE");
	public static final PotionEffectType FIRE_RESISTANCE = new Named(12, "FIRE_RESISTANCE");

	private final int id;

	protected PotionEffectType(int id) {
		this.id = id;
	}


	public abstract String getName();

	@Override
	public String toString() {
		return getName();
	}

	private static final class Named extends PotionEffectType {
		private final String name;

		Named(int id, String name) {
			super(id);
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}
	}
}
