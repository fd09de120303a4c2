package me.jalteza.ArmorEquipEvent;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Fires ArmorEquipEvent for each armor slot that changed since the tick before. The plug-in runs it
 * once a tick. A player seen for the first time is only recorded.
 */
public class ArmorChangeListener implements Listener, Runnable {
	private final Map<Player, ItemStack[]> lastSeen = new WeakHashMap<>();
	
	public void run() {
		for (Player player : Bukkit.getOnlinePlayers()) {
			PlayerInventory inventory = player.getInventory();
			ItemStack[] now = {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()};
			ItemStack[] before = lastSeen.get(player);
			ItemStack[] copies = new ItemStack[now.length];
			for (int slot = 0; slot < now.length; slot++) {
				copies[slot] = (now[slot] == null) ? null : now[slot].clone();
			}
			lastSeen.put(player, copies);
			if (before == null) continue;
			for (int slot = 0; slot < now.length; slot++) {
				if (!Objects.equals(before[slot], now[slot])) {
					Bukkit.getPluginManager().callEvent(new ArmorEquipEvent(player, before[slot], now[slot]));
				}
			}
		}
	}
}
