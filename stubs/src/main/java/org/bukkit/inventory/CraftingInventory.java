// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory;

public interface CraftingInventory extends Inventory {
	ItemStack getResult();

	/** The grid's own stacks, left to right and top to bottom; null for an empty cell. */
	ItemStack[] getMatrix();

	void setResult(ItemStack newResult);
}
