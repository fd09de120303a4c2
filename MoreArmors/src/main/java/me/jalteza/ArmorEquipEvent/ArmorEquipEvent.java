package me.jalteza.ArmorEquipEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Fired when one armor slot of a player changes. Either piece is null when that side of the
 * change is an empty slot.
 */
public class ArmorEquipEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private final ItemStack oldArmorPiece;
	private final ItemStack newArmorPiece;
	
	public ArmorEquipEvent(Player player, ItemStack oldArmorPiece, ItemStack newArmorPiece) {
		super(player);
		this.oldArmorPiece = oldArmorPiece;
		this.newArmorPiece = newArmorPiece;
	}
	
	public ItemStack getOldArmorPiece() {
		return oldArmorPiece;
	}
	
	public ItemStack getNewArmorPiece() {
		return newArmorPiece;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
