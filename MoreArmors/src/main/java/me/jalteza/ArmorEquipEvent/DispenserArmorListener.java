/*
 * Blocks dispensers from firing any item whose display name contains one of twelve colored armor
 * names: Titan in green, Emerald in dark purple and Speedster in blue, each as helmet, chestplate,
 * leggings or boots. The one handler reads only the event, keeps no state and never un-cancels.
 */
package me.jalteza.ArmorEquipEvent;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;

public class DispenserArmorListener implements Listener {
	// Stops dispensers from dispensing (and so equipping) the custom armor pieces
	@EventHandler
	public void dispenseArmorEvent(BlockDispenseEvent event) {
		// The item must have meta and a display name before any string test; plain unnamed items
		// pass through untouched.
		if ((event.getItem() != null) && (event.getItem().hasItemMeta()) && (event.getItem().getItemMeta().hasDisplayName())) {
			// Concatenating the ChatColor puts its color code before the text, so the same words
			// in another color do not match, while extra text around the name still does.
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Helmet")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Chestplate")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Leggings")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Boots")) {
				event.setCancelled(true);
			}
			// The checks are independent ifs rather than else-ifs; a name matching several only
			// sets cancelled again, with the same result.
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Helmet")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Chestplate")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Leggings")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Boots")) {
				event.setCancelled(true);
			}
			// The Speedster names need the blue code, just as the Emerald names need the dark
			// purple one.
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Helmet")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Chestplate")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Leggings")) {
				event.setCancelled(true);
			}
			if (event.getItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Boots")) {
				event.setCancelled(true);
			}
		}
	}
}
