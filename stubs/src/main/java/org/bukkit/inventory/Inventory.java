// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	/** Returns the stacks that did not fit, by their index in the argument. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	int firstEmpty();
}
