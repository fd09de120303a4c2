// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
	Material getType();

	World getWorld();

	int getX();

	int getY();

	int getZ();

	BlockState getState();
}
