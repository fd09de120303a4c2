/*
 * Typed get, set and compare helpers for item NBT, built against the 1_16_R3 internals. The flow
 * is the same in every method: copy the Bukkit item into a server stack, fetch its tag compound,
 * and either read one named value or write one and convert the stack back into a new Bukkit item.
 * The methods share no fields, so each call stands alone.
 */
package me.jalteza.MoreArmors.versions;

import net.minecraft.server.v1_16_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NMS_1_16_R3 {

	public static ItemStack addStringNBTTag(ItemStack item, String name, String tag) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setString(name, tag);
		// The new or updated compound is attached before the conversion, so asBukkitCopy carries
		// it into the returned stack.
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addIntegerNBTTag(ItemStack item, String name, Integer tag) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		compound.setInt(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static ItemStack addBooleanNBTTag(ItemStack item, String name, boolean tag) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			compound = new NBTTagCompound();
		}
		// Any value already stored under this name is replaced, whatever type it had before.
		compound.setBoolean(name, tag);
		NBTitem.setTag(compound);
		return CraftItemStack.asBukkitCopy(NBTitem);
	}
	public static boolean hasNBTStringTag(ItemStack item, String name, String tag) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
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
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return false;
		}
		// Both sides are primitive booleans, so this is a plain value comparison. Checking for
		// true on an item that lacks the key gives false.
		if(compound.getBoolean(name) == tag) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Integer getNBTIntegerTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		if(compound == null) {
			return 0;
		}
		return compound.getInt(name);
	}
	public static String getNBTStringTag(ItemStack item, String name) {
		net.minecraft.server.v1_16_R3.ItemStack NBTitem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound compound = NBTitem.getTag();
		// When there is no compound, this returns the same fallback that getString gives for a
		// missing key.
		if(compound == null) {
			return "";
		}
		return compound.getString(name);
	}
}
