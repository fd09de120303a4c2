// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

/** The real event is a click in an InventoryView; the stand-in's crafting grid has no view, and the click is only shift or not. */
public class CraftItemEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Recipe recipe;
	private final CraftingInventory inventory;
	private final boolean shift;
	private boolean cancelled;

	public CraftItemEvent(Recipe recipe, CraftingInventory what, boolean shift) {
		this.recipe = recipe;
		this.inventory = what;
		this.shift = shift;
	}

	/** Inherited from InventoryClickEvent in the real API. */
	public boolean isShiftClick() {
		return shift;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
