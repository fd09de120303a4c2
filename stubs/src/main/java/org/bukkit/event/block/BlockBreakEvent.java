// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockExpEvent implements Cancellable {
	private final Player player;
	private boolean dropItems = true;
	private boolean cancel;

	public BlockBreakEvent(Block theBlock, Player player) {
		super(theBlock, 0);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}


	public boolean isDropItems() {
		return dropItems;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
