// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {
	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	/** A copy of the lore, or null when there is none. */
	List<String> getLore();

	void setLore(List<String> lore);

	boolean hasEnchant(Enchantment ench);

	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	void addItemFlags(ItemFlag... itemFlags);

	boolean isUnbreakable();

	void setUnbreakable(boolean unbreakable);

	ItemMeta clone();
}
