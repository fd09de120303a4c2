// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

import org.bukkit.Material;

/** The stand-in names its item by the Bukkit material, where the game has an Item. */
public final class ItemStack {
	private final Material material;
	private final int count;
	private NBTTagCompound tag;

	public ItemStack(Material material, int count) {
		this.material = material;
		this.count = count;
	}

	public Material getMaterial() {
		return material;
	}

	public int getCount() {
		return count;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
