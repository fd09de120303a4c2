// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.CraftingInventory;

/** The real event also carries an InventoryView; the stand-in's crafting grid has none. */
public class PrepareItemCraftEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final CraftingInventory inventory;
	private final boolean repair;

	public PrepareItemCraftEvent(CraftingInventory what, boolean isRepair) {
		this.inventory = what;
		this.repair = isRepair;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}


	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
