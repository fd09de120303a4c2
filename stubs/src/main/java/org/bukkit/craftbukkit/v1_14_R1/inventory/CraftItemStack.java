// Stand-in for CraftBukkit v1_14_R1, not the real one: only the two conversions that the plug-in uses.
package org.bukkit.craftbukkit.v1_14_R1.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import standin.StandInItemMeta;

public final class CraftItemStack extends ItemStack {
	private CraftItemStack() {
	}

	/** A server-side copy: the whole meta becomes the tag, unknown tags included. */
	public static net.minecraft.server.v1_14_R1.ItemStack asNMSCopy(ItemStack original) {
		if (original == null || original.getType() == Material.AIR) {
			return new net.minecraft.server.v1_14_R1.ItemStack(Material.AIR, 0);
		}
		net.minecraft.server.v1_14_R1.ItemStack stack = new net.minecraft.server.v1_14_R1.ItemStack(original.getType(), original.getAmount());
		if (original.hasItemMeta()) {
			stack.setTag(((StandInItemMeta) original.getItemMeta()).toTag());
		}
		return stack;
	}

	/** A plain Bukkit stack whose meta is read back from the tag; tags the meta doesn't know stay on it. */
	public static ItemStack asBukkitCopy(net.minecraft.server.v1_14_R1.ItemStack original) {
		ItemStack stack = new ItemStack(original.getMaterial(), original.getCount());
		if (original.hasTag()) {
			stack.setItemMeta(StandInItemMeta.fromTag(original.getMaterial(), original.getTag()));
		}
		return stack;
	}
}
