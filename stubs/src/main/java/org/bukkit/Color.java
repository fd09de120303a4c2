// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit;

public final class Color {
	public static final Color WHITE = fromRGB(0xFFFFFF);
	public static final Color GRAY = fromRGB(0x808080);
	public static final Color BLUE = fromRGB(0x0000FF);
	public static final Color LIME = fromRGB(0x00FF00);
	public static final Color ORANGE = fromRGB(0xFFA500);
	public static final Color PURPLE = fromRGB(0x800080);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb & 0xFFFFFF);
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
