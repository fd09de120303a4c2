/*
 * Reads and writes single named string, integer and boolean values in the NBT tag compound of
 * Bukkit item stacks, using the 1_16_R1 server internals. Every method turns the Bukkit stack into
 * a server stack with asNMSCopy and works on its tag compound; the add methods then convert back
 * with asBukkitCopy. The class keeps no state, so its methods can be called in any order.
 */
package me.jalteza.MoreArmors.versions;

import net.minecraft.server.v1_16_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NMS_1_16_R1 {
	public static ItemStack addStringNBTTag(ItemStack item, String name, String tag) {
		// The add methods build and return a new stack instead of changing the one passed in, so
		// callers must keep the returned item.
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		// An item that has never carried NBT has no compound, so one is created here to hold the
		// first value.
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setString(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addIntegerNBTTag(ItemStack item, String name, Integer tag) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		// The Integer is unboxed here, so a null value throws a NullPointerException.
		compound.setInt(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addBooleanNBTTag(ItemStack item, String name, boolean tag) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setBoolean(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static boolean hasNBTStringTag(ItemStack item, String name, String tag) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return false;
		}
		if(compound.getString(name).equals(tag)) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean hasNBTBooleanTag(ItemStack item, String name, boolean tag) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return false;
		}
		// A missing key reads as false. So if the item has a compound but not this key, asking for
		// false returns true, while an item with no compound at all returns false.
		if(compound.getBoolean(name) == tag) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Integer getNBTIntegerTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return 0;
		}
		return compound.getInt(name);
	}
	public static String getNBTStringTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R1.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return "";
		}
		return compound.getString(name);
	}
}
