// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public interface ItemFactory {
	/** A new empty meta of the kind that the material takes; null for AIR. */
	ItemMeta getItemMeta(Material material);

	/** null counts as an empty meta. */
	boolean equals(ItemMeta meta1, ItemMeta meta2);
}
