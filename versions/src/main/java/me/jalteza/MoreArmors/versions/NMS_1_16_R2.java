/*
 * Provides the same typed NBT helpers as the other version classes, compiled against the 1_16_R2
 * internals. Each add method copies the item into a server stack, stores one value under the given
 * name in its tag compound, creating the compound when it is absent, and returns a converted copy.
 * The has and get methods only read that compound and never change the item, and no state is kept
 * between calls.
 */
package me.jalteza.MoreArmors.versions;

import net.minecraft.server.v1_16_R2.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NMS_1_16_R2 {

	public static ItemStack addStringNBTTag(ItemStack item, String name, String tag) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		// Without this fallback, setString would be called on null for an item that has no tag
		// yet.
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setString(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addIntegerNBTTag(ItemStack item, String name, Integer tag) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setInt(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addBooleanNBTTag(ItemStack item, String name, boolean tag) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setBoolean(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static boolean hasNBTStringTag(ItemStack item, String name, String tag) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return false;
		}
		// equals is called on the stored string, so a null tag argument just yields false.
		if(compound.getString(name).equals(tag)) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean hasNBTBooleanTag(ItemStack item, String name, boolean tag) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return false;
		}
		if(compound.getBoolean(name) == tag) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Integer getNBTIntegerTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		// Returning 0 matches what getInt gives for a missing key, so callers cannot tell an
		// absent value from a stored zero.
		if(compound == null) {
			return 0;
		}
		return compound.getInt(name);
	}
	public static String getNBTStringTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R2.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return "";
		}
		return compound.getString(name);
	}
}
