// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
	void setColor(Color color);

	LeatherArmorMeta clone();
}
