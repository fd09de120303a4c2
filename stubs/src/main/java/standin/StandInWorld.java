// Stand-in server, not a real one: a world that holds no solid blocks, and its blocks.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Furnace;
import org.bukkit.inventory.FurnaceInventory;

public class StandInWorld implements World {
	private final String name;

	public StandInWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	/** Every block of a stand-in world is air until the console makes one for an action. */
	public Block getBlockAt(int x, int y, int z) {
		return new StandInBlock(this, x, y, z, Material.AIR);
	}

	/** A block of a stand-in world; its state is the block itself, or a furnace for FURNACE. */
	public static class StandInBlock implements Block, BlockState {
		private final World world;
		private final int x, y, z;
		private final Material type;
		private final StandInFurnace furnace;

		public StandInBlock(World world, int x, int y, int z, Material type) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.type = type;
			this.furnace = type == Material.FURNACE ? new StandInFurnace() : null;
		}

		public Material getType() {
			return type;
		}

		public World getWorld() {
			return world;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public int getZ() {
			return z;
		}

		public BlockState getState() {
			return furnace != null ? furnace : this;
		}

		@Override
		public String toString() {
			return type + " at " + x + "," + y + "," + z;
		}
	}

	/** A furnace's state: its three slots. */
	public static class StandInFurnace implements Furnace {
		private final StandInInventory.Furnace inventory = new StandInInventory.Furnace();

		public FurnaceInventory getInventory() {
			return inventory;
		}
	}
}
