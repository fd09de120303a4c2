// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.ItemStack;

public class FurnaceBurnEvent extends BlockEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final ItemStack fuel;
	private int burnTime;
	private boolean cancelled;

	public FurnaceBurnEvent(Block furnace, ItemStack fuel, int burnTime) {
		super(furnace);
		this.fuel = fuel;
		this.burnTime = burnTime;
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
