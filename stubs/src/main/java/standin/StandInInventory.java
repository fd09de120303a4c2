// Stand-in server, not a real one: inventories of plain slots, without stack merging.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Slots hold the stacks themselves, so a stack read from a slot can be changed in place. */
public class StandInInventory implements org.bukkit.inventory.Inventory {
	protected final ItemStack[] items;

	public StandInInventory(int size) {
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	/** AIR and empty stacks clear the slot. */
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
	}

	/** Each stack, copied, goes into the first empty slot; those that find none come back. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			int slot = firstEmpty();
			if (slot < 0) {
				leftover.put(i, stacks[i]);
			} else {
				setItem(slot, stacks[i].clone());
			}
		}
		return leftover;
	}

	public int firstEmpty() {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** 36 slots and four armor slots; an empty armor slot reads as null. */
	public static class Player extends StandInInventory implements PlayerInventory {
		private final ItemStack[] armor = new ItemStack[4];
		private int heldSlot;

		public Player() {
			super(36);
		}

		public ItemStack getHelmet() {
			return armor[0];
		}

		public ItemStack getChestplate() {
			return armor[1];
		}

		public ItemStack getLeggings() {
			return armor[2];
		}

		public ItemStack getBoots() {
			return armor[3];
		}

		public void setHelmet(ItemStack helmet) {
			armor[0] = emptyToNull(helmet);
		}

		public void setChestplate(ItemStack chestplate) {
			armor[1] = emptyToNull(chestplate);
		}

		public void setLeggings(ItemStack leggings) {
			armor[2] = emptyToNull(leggings);
		}

		public void setBoots(ItemStack boots) {
			armor[3] = emptyToNull(boots);
		}

		/** Head, chest, legs and feet by index 0 to 3. */
		public ItemStack getArmor(int index) {
			return armor[index];
		}

		public void setArmor(int index, ItemStack piece) {
			armor[index] = emptyToNull(piece);
		}

		public int getHeldItemSlot() {
			return heldSlot;
		}

		public void setHeldItemSlot(int slot) {
			heldSlot = slot;
		}

		private static ItemStack emptyToNull(ItemStack item) {
			return item == null || item.getType() == Material.AIR ? null : item;
		}
	}

	/** The 3x3 grid and its result. */
	public static class Crafting extends StandInInventory implements CraftingInventory {
		private ItemStack result;

		public Crafting() {
			super(9);
		}

		public ItemStack getResult() {
			return result;
		}

		public ItemStack[] getMatrix() {
			return items.clone();
		}

		public void setResult(ItemStack newResult) {
			result = newResult;
		}
	}

	/** Smelting, fuel and result in slots 0, 1 and 2. */
	public static class Furnace extends StandInInventory implements FurnaceInventory {
		public Furnace() {
			super(3);
		}

		public ItemStack getFuel() {
			return items[1];
		}

		public ItemStack getSmelting() {
			return items[0];
		}

		public void setFuel(ItemStack stack) {
			setItem(1, stack);
		}

		public void setSmelting(ItemStack stack) {
			setItem(0, stack);
		}
	}
}
