// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory;

public interface FurnaceInventory extends Inventory {
	ItemStack getFuel();

	ItemStack getSmelting();

	void setFuel(ItemStack stack);

	void setSmelting(ItemStack stack);
}
