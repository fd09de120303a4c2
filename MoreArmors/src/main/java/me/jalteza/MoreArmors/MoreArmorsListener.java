/*
 * Gives custom armor sets and crafting items their behavior on a Bukkit server, and it recognizes
 * each item only by a substring of its display name, usually with a ChatColor code in front. The
 * constructor registers the listener, and from then on the server calls the handlers. Kill,
 * block-break, damage, interact, equip and world-change events apply set bonuses: potion effects,
 * extra max health, damage multipliers, doubled experience and a short-range teleport. Crafting
 * takes two steps: PrepareCraft clears the shown result when the grid's named ingredients or
 * amounts do not fit, and onItemCraft then takes the surplus of the stacked compacted ingredients
 * when the result is taken. The furnace and block-place handlers cancel burning and placing for
 * several compacted items. The teleport cooldown list carries state between calls, and each
 * Emerald piece keeps its own counter in its lore.
 */
package me.jalteza.MoreArmors;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jalteza.ArmorEquipEvent.ArmorEquipEvent;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Every handler reads the armor slots fresh from the player's inventory at the moment of its
 * event, so a bonus check sees what is worn right then. The equip handler is the only one that
 * also looks at the piece being swapped.
 */
public class MoreArmorsListener implements Listener {
	/**
	 * Owning plugin, kept so the delayed task that ends a teleport cooldown can be scheduled under
	 * it.
	 */
	private final MoreArmorsMain plugin;
	
	/**
	 * Registers itself at once, so building the object is enough to start getting events. Building
	 * a second instance would register every handler twice, and effects would then stack; for
	 * example, the damage multiplier would be applied once per instance.
	 */
	public MoreArmorsListener(MoreArmorsMain plugin) {
		this.plugin = plugin; //Initialization stuff.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Players who teleported with the End set within the last 60 ticks. onPlayerInteract adds a
	 * player right after a teleport, and a delayed task removes that player. A player appears at
	 * most once, because adding happens only when contains is false. The removal is scheduled as a
	 * sync task, so it runs on the main server thread like these event handlers.
	 */
	List<Player> teleportCooldown = new ArrayList<>();
	
	ItemStack oldHelmet;
	ItemStack oldChestplate;
	ItemStack oldLeggings;
	ItemStack oldBoots;
	ItemStack newHelmet;
	ItemStack newChestplate;
	ItemStack newLeggings;
	ItemStack newBoots;
	
	/**
	 * Applies kill bonuses for the killer's armor. The Titan and Experience sets are tested one
	 * after the other with separate ifs, so each can trigger on its own. A killer wearing neither
	 * gets nothing, and the event is left unchanged.
	 */
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		// getKiller is null for deaths that no player caused, and instanceof is false for null, so
		// those deaths are skipped before any inventory is read.
		if ((event.getEntity().getKiller() instanceof Player)) {
			Player player = event.getEntity().getKiller();
			// All four slots must hold an item. With any slot empty, the getItemMeta calls below
			// are never reached and no set bonus applies.
			if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				ItemStack helmet = player.getInventory().getHelmet();
				ItemStack chestplate = player.getInventory().getChestplate();
				ItemStack leggings = player.getInventory().getLeggings();
				ItemStack boots = player.getInventory().getBoots();
				if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) { //These all ensure that
					if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) { //there isn't a null/error
						// contains is used rather than equals, so extra text around the colored
						// name still matches. The color code must come directly before the words,
						// and each piece must carry its own piece name.
						if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Chestplate")) &&
								(leggings.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Titan Boots"))) {
								// Removing and then re-adding restarts Resistance at level I
								// (amplifier 0) for 200 ticks, which is 10 seconds at 20 ticks per
								// second. Every kill starts the full 10 seconds again.
								player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
								player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 200, 0));
						}
						if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Chestplate")) &&
								(leggings.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Boots"))) {
								// Doubles the experience the victim drops: 5 becomes 10, and a
								// victim that drops 0 still drops 0.
								event.setDroppedExp(event.getDroppedExp() * 2);
							}
					} //this is to ensure that other items will never have power, since their display name won't have the colors and
				} //the name needed to trigger the effect.
			}
		}
	}
	/**
	 * Handles two unrelated right-click cases in one pass: it blocks the normal use of the
	 * Compacted Eye of Ender, and it runs the End set's sneak teleport. They are separate ifs, so
	 * one click can go through both.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		// Covers clicks on air and on blocks. The item in hand is checked for null before any meta
		// call, so an empty hand cannot make the next line fail.
		if (((event.getAction().equals(Action.RIGHT_CLICK_AIR)) || (event.getAction().equals(Action.RIGHT_CLICK_BLOCK))) && (player.getItemInHand() != null)) {
			final ItemStack item = player.getItemInHand();
			if ((item.hasItemMeta()) && (item.getItemMeta().hasDisplayName())) {
				if ((item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Eye of Ender"))) {
					// Cancelling the interaction stops the held item's normal right-click use, so
					// the compacted ender eye cannot be used as its base item.
					event.setCancelled(true);
				}
			}
		}
		// The teleport needs a right-click into air while sneaking, so sneak-clicking a block
		// never teleports. All four slots must be filled before any item meta is read.
		if ((event.getAction().equals(Action.RIGHT_CLICK_AIR)) && (player.isSneaking()) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
			ItemStack helmet = player.getInventory().getHelmet();
			ItemStack chestplate = player.getInventory().getChestplate();
			ItemStack leggings = player.getInventory().getLeggings();
			ItemStack boots = player.getInventory().getBoots();
			if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
				if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
					// The world is recognized only by its exact name, world_the_end; an End world
					// with any other name never allows the teleport. The set test needs all four
					// End names together.
					if ((player.getWorld().getName().equals("world_the_end")) && (helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
								(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))){
							// While the player is on cooldown, the else branch only sends a
							// message. No teleport happens and no new timer starts, so repeated
							// clicks do not lengthen the wait.
							if (!teleportCooldown.contains(player)) {
								// Passing null as the transparent set makes only air see-through,
								// and 20 is the greatest distance in blocks. When nothing solid
								// lies within 20 blocks, the block returned lies at that range, so
								// the jump can end in open air.
								Block block = player.getTargetBlock(null, 20);
								Location playerlocation = player.getLocation();
								World world = block.getWorld();
								// Block coordinates are whole numbers, so the player lands on the
								// block's corner rather than its centre. Y is one above the
								// targeted block.
								// Yaw and pitch are copied from the current location so the view
								// direction does not change on arrival.
								Location teleportlocation = new Location(world, block.getX(), block.getY() + 1, block.getZ(), playerlocation.getYaw(), playerlocation.getPitch());
								// The player is moved before the cooldown entry is added. The
								// sound call below reads the location after the move, so it plays
								// at the arrival point.
								player.teleport(teleportlocation);
								teleportCooldown.add(player);
								// Volume 5 and pitch 5 are passed as they are. Player.playSound
								// sends the sound to this player only.
								player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 5, 5);
								// 60 ticks is 3 seconds at 20 ticks per second, which matches the
								// message in the else branch. The task captures the final player
								// variable, so it removes exactly the entry added just above.
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() { public void run() {
	
										// Runs once. If the player disconnected in the meantime,
										// the entry is still removed when the delay ends.
										teleportCooldown.remove(player);
									}
								} , 60L);
							} else player.sendMessage(ChatColor.RED + "You must to wait 3 seconds between teleports!");
						}
					}
				}
		}
	}
	
	/**
	 * Grants or removes Nether and End bonuses when a single armor piece changes. The event
	 * reports the piece put on and the piece taken off, and both are examined. A swap can
	 * therefore grant a bonus for the new piece and then remove one for the old piece in the same
	 * call.
	 */
	@EventHandler
	public void onArmorEquip(ArmorEquipEvent event) {
		final Player player = event.getPlayer();
		// Null, AIR, meta and name are checked in this order so that each later call has something
		// to read. A bare vanilla piece falls through without any effect.
		if ((event.getNewArmorPiece() != null) && (event.getNewArmorPiece().getType() != Material.AIR) && event.getNewArmorPiece().hasItemMeta() && (event.getNewArmorPiece().getItemMeta().hasDisplayName())) {
			// The piece just put on must be a Nether Helmet, and the other three slots must be
			// non-null; their names are not read here. The player must be in the world named
			// world_nether.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_nether"))) {
				// 99999999 ticks is about 5,000,000 seconds, roughly 58 days, so the effect lasts
				// while the piece is worn. The unequip branch below and onPlayerChangeWorld are
				// the places that remove it.
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999999, 0));
				// Adds 20 health points, which is 10 hearts, to the current maximum: 20 becomes
				// 40. The increase builds on whatever maximum the player already has.
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			// Same rule as the helmet: here the chestplate is the new piece, and the helmet,
			// leggings and boots are the other slots that must be filled.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_nether"))) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999999, 0));
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			// Leggings as the new piece; helmet, chestplate and boots must be filled.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_nether"))) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999999, 0));
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			// Boots as the new piece; helmet, chestplate and leggings must be filled.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getWorld().getName().equals("world_nether"))) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999999, 0));
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			// End pieces give only the extra 20 max health, and only in world_the_end. Their other
			// bonus is the sneak teleport in onPlayerInteract.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_the_end"))) {
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			// Same test for the End Chestplate, with the other three slots filled.
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_the_end"))) {
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getBoots() != null) && (player.getWorld().getName().equals("world_the_end"))) {
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
			if ((event.getNewArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getWorld().getName().equals("world_the_end"))) {
				player.setMaxHealth(player.getMaxHealth() + 20);
			}
		}
		// Taking a piece off uses the same name and slot tests but has no world check, so removal
		// happens in whatever world the player is in.
		if ((event.getOldArmorPiece() != null) && (event.getOldArmorPiece().getType() != Material.AIR) && event.getOldArmorPiece().hasItemMeta() && (event.getOldArmorPiece().getItemMeta().hasDisplayName())) {
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				// Removing Fire Resistance also ends any Fire Resistance from other sources.
				// resetMaxHealth returns the maximum to the server default instead of subtracting
				// 20.
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getBoots() != null)) {
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null)) {
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.resetMaxHealth();
			}
			// For End pieces only max health is reset, since no potion effect was given for them.
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getBoots() != null)) {
				player.resetMaxHealth();
			}
			if ((event.getOldArmorPiece().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) && (player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null)) {
				player.resetMaxHealth();
			}				
		}
	}
	
	/**
	 * Re-applies or strips Nether and End set bonuses after the player moves between worlds. The
	 * event fires once the move is done, so getWorld already returns the new world.
	 */
	@EventHandler
	public void onPlayerChangeWorld(PlayerChangedWorldEvent event) {
		final Player player = event.getPlayer();
		// Unlike onArmorEquip, this check needs the whole set: all four slots filled, each piece
		// named, and all four names from the same set.
		if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
			ItemStack helmet = player.getInventory().getHelmet();
			ItemStack chestplate = player.getInventory().getChestplate();
			ItemStack leggings = player.getInventory().getLeggings();
			ItemStack boots = player.getInventory().getBoots();
			if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
				if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
				// Exactly one of the three branches runs, chosen by the new world's name:
				// world_nether, world_the_end, or any other name.
				if (player.getWorld().getName().equals("world_nether")) {
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) &&
						(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999999, 0));
							// Adds 20 to the current maximum, the same amount onArmorEquip adds
							// for a qualifying piece.
							player.setMaxHealth(player.getMaxHealth() + 20);
					}
				}
				else if (player.getWorld().getName().equals("world_the_end")) {
					// In world_the_end only the End set is tested, and it gets the extra 20 max
					// health.
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
						(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
							player.setMaxHealth(player.getMaxHealth() + 20);
					}
				}
				else {
					// In any other world, a full Nether set loses Fire Resistance and has its max
					// health reset, while a full End set only has its max health reset.
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
						player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						player.resetMaxHealth();
					}
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
						player.resetMaxHealth();
					}					
				}
				}
			}
		}
	}
	
    /**
     * Scales damage dealt by a player, either through an arrow the player shot or by a direct hit.
     * damageincrease collects the bonuses, and the damage is multiplied by 1 plus the total.
     * Example: a full Nether set in world_nether hitting a blaze gets 4 × 0.1 from the pieces plus
     * 1 from the set, 1.4 in all, so 5 damage becomes 12.
     */
    @EventHandler
    public void onEntityDamageEntity(EntityDamageByEntityEvent event) {
    	// This branch handles arrows only. The armor checked belongs to the shooter, not to the
    	// arrow.
    	if ((event.getDamager() instanceof Arrow)) {
    		// Starts at 0, so with no matching armor the factor is exactly 1 and the damage is set
    		// to the same value it had.
    		double damageincrease = 0;
    		Arrow arrow = (Arrow) event.getDamager();
    		// Arrows shot by mobs or dispensers have a shooter that is not a player, so they are
    		// ignored and their damage is not touched.
    		if ((arrow.getShooter() instanceof Player)) {
    			Player player = (Player) arrow.getShooter();
    			// Against these five Nether mobs, each named Nether piece adds 0.1 on its own; the
    			// other slots may hold anything. Two pieces give a factor of 1.2.
    			if ((event.getEntityType().equals(EntityType.MAGMA_CUBE)) || (event.getEntityType().equals(EntityType.WITHER_SKELETON)) || (event.getEntityType().equals(EntityType.GHAST)) || (event.getEntityType().equals(EntityType.PIG_ZOMBIE)) || (event.getEntityType().equals(EntityType.BLAZE))) {
    				if (player.getInventory().getHelmet() != null) {
	    				ItemStack helmet = player.getInventory().getHelmet();
	    				if ((helmet.hasItemMeta()) && (helmet.getItemMeta().hasDisplayName()) && (helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getChestplate() != null) {
	    				ItemStack chestplate = player.getInventory().getChestplate();
	    				if ((chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getLeggings() != null) {
	    				ItemStack leggings = player.getInventory().getLeggings();
	    				if ((leggings.hasItemMeta()) && (leggings.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getBoots() != null) {
	    				ItemStack boots = player.getInventory().getBoots();
	    				if ((boots.hasItemMeta()) && (boots.getItemMeta().hasDisplayName()) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    		}
	    		// The full-set bonus of 1 sits outside the mob-type test. A full Nether set in
	    		// world_nether therefore raises arrow damage against any target, players included.
	    		if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
					ItemStack helmet = player.getInventory().getHelmet();
					ItemStack chestplate = player.getInventory().getChestplate();
					ItemStack leggings = player.getInventory().getLeggings();
					ItemStack boots = player.getInventory().getBoots();
					if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
						if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
							if ((player.getWorld().getName().equals("world_nether")) &&
								(helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) &&
								(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
									damageincrease += 1;
							}
						}
					}
				}
				// Against these three End mobs, each named End piece adds 0.1. Shulkers count for
				// melee hits but are not in this list for arrows.
				if ((event.getEntityType().equals(EntityType.ENDER_DRAGON)) || (event.getEntityType().equals(EntityType.ENDERMAN)) || (event.getEntityType().equals(EntityType.ENDERMITE))) {
    				if (player.getInventory().getHelmet() != null) {
	    				ItemStack helmet = player.getInventory().getHelmet();
	    				if ((helmet.hasItemMeta()) && (helmet.getItemMeta().hasDisplayName()) && (helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getChestplate() != null) {
	    				ItemStack chestplate = player.getInventory().getChestplate();
	    				if ((chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getLeggings() != null) {
	    				ItemStack leggings = player.getInventory().getLeggings();
	    				if ((leggings.hasItemMeta()) && (leggings.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    			if (player.getInventory().getBoots() != null) {
	    				ItemStack boots = player.getInventory().getBoots();
	    				if ((boots.hasItemMeta()) && (boots.getItemMeta().hasDisplayName()) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
	    					damageincrease += 0.1;
	    				}
	    			}
	    		}
				// As with the Nether set, the extra 1 for a full End set in world_the_end applies
				// to any target the arrow hits.
				if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
					ItemStack helmet = player.getInventory().getHelmet();
					ItemStack chestplate = player.getInventory().getChestplate();
					ItemStack leggings = player.getInventory().getLeggings();
					ItemStack boots = player.getInventory().getBoots();
					if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
						if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
							if ((player.getWorld().getName().equals("world_the_end")) &&
								(helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
								(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
									damageincrease += 1;
							}
						}
					}
				}
				// Both kinds of bonus add up. A full End set in world_the_end hitting an enderman
				// gets 0.4 + 1, a factor of 2.4, so 5 damage becomes 12.
				event.setDamage(event.getDamage() * (1 + damageincrease));
			}
    	}
    	// Melee branch: the same piece and set bonuses as for arrows, read from the attacking
    	// player's own armor.
    	if ((event.getDamager() instanceof Player)) {
    		double damageincrease = 0;
    		Player player = (Player) event.getDamager();
    		// Same five Nether mobs as for arrows, with 0.1 for each named Nether piece worn.
    		if ((event.getEntityType().equals(EntityType.MAGMA_CUBE)) || (event.getEntityType().equals(EntityType.WITHER_SKELETON)) || (event.getEntityType().equals(EntityType.GHAST)) || (event.getEntityType().equals(EntityType.PIG_ZOMBIE)) || (event.getEntityType().equals(EntityType.BLAZE))) {
				if (player.getInventory().getHelmet() != null) {
    				ItemStack helmet = player.getInventory().getHelmet();
    				if ((helmet.hasItemMeta()) && (helmet.getItemMeta().hasDisplayName()) && (helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getChestplate() != null) {
    				ItemStack chestplate = player.getInventory().getChestplate();
    				if ((chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getLeggings() != null) {
    				ItemStack leggings = player.getInventory().getLeggings();
    				if ((leggings.hasItemMeta()) && (leggings.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getBoots() != null) {
    				ItemStack boots = player.getInventory().getBoots();
    				if ((boots.hasItemMeta()) && (boots.getItemMeta().hasDisplayName()) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
    					damageincrease += 0.1;
    				}
    			}
    		}
    		// A full Nether set in world_nether adds 1, whatever is being hit.
    		if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				ItemStack helmet = player.getInventory().getHelmet();
				ItemStack chestplate = player.getInventory().getChestplate();
				ItemStack leggings = player.getInventory().getLeggings();
				ItemStack boots = player.getInventory().getBoots();
				if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
					if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
						if ((player.getWorld().getName().equals("world_nether")) &&
							(helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots"))) {
								damageincrease += 1;
						}
					}
				}
			}
			// The melee list includes SHULKER, so a melee hit on a shulker also gets the per-piece
			// End bonus.
			if ((event.getEntityType().equals(EntityType.ENDER_DRAGON)) || (event.getEntityType().equals(EntityType.ENDERMAN)) || (event.getEntityType().equals(EntityType.ENDERMITE)) || (event.getEntityType().equals(EntityType.SHULKER))) {
				if (player.getInventory().getHelmet() != null) {
    				ItemStack helmet = player.getInventory().getHelmet();
    				if ((helmet.hasItemMeta()) && (helmet.getItemMeta().hasDisplayName()) && (helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getChestplate() != null) {
    				ItemStack chestplate = player.getInventory().getChestplate();
    				if ((chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getLeggings() != null) {
    				ItemStack leggings = player.getInventory().getLeggings();
    				if ((leggings.hasItemMeta()) && (leggings.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings"))) {
    					damageincrease += 0.1;
    				}
    			}
    			if (player.getInventory().getBoots() != null) {
    				ItemStack boots = player.getInventory().getBoots();
    				if ((boots.hasItemMeta()) && (boots.getItemMeta().hasDisplayName()) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
    					damageincrease += 0.1;
    				}
    			}
    		}
			// A full End set in world_the_end adds 1, whatever is being hit.
			if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
				ItemStack helmet = player.getInventory().getHelmet();
				ItemStack chestplate = player.getInventory().getChestplate();
				ItemStack leggings = player.getInventory().getLeggings();
				ItemStack boots = player.getInventory().getBoots();
				if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
					if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
						if ((player.getWorld().getName().equals("world_the_end")) &&
							(helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots"))) {
								damageincrease += 1;
						}
					}
				}
			}
			// Set once with the final factor. With no bonus the damage stays the same.
			event.setDamage(event.getDamage() * (1 + damageincrease));
    	}
    }
    
    /**
     * Gives a full Speedster set a burst of speed whenever its wearer takes damage, whatever the
     * cause. The effect is removed and re-added, so each hit restarts Speed II (amplifier 1) for
     * 100 ticks, which is 5 seconds.
     */
    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
    	// Only a player's armor is read here, so any other damaged entity returns at once.
    	if (!(event.getEntity() instanceof Player)) return;
    	final Player player = (Player) event.getEntity();
    	if ((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null)) {
    		ItemStack helmet = player.getInventory().getHelmet();
			ItemStack chestplate = player.getInventory().getChestplate();
			ItemStack leggings = player.getInventory().getLeggings();
			ItemStack boots = player.getInventory().getBoots();
			if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
				if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Boots"))) {
						player.removePotionEffect(PotionEffectType.SPEED);
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
					}
				}
			}
			
		}
    }
	
	/**
	 * Checks the shown result each time the crafting grid changes. It never builds a result; it
	 * only clears it with setResult(null) when the grid does not fit the named-ingredient rules,
	 * and nothing here sets it back. All later tests read the name from the local result taken at
	 * the start, so they still see the original name after a clear.
	 */
	@EventHandler
	public void PrepareCraft(PrepareItemCraftEvent event) {
		// Both guards end the whole method, including the final cross-recipe check, when there is
		// no inventory or no result.
		if (event.getInventory() == null) return;
		CraftingInventory ci = event.getInventory();
		if (ci.getResult() == null) return;
		ItemStack result = ci.getResult();
		// Only a named result goes through the per-recipe checks. A plain result skips them and
		// reaches only the final check on compacted ingredients.
		if ((result.hasItemMeta()) && (result.getItemMeta().hasDisplayName())) {
			// Speedster pieces: every non-empty slot must be named Compacted Sugar Cane in green,
			// and any other item, named or not, clears the result. Amounts are not checked, so one
			// item per slot is enough.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Helmet")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							// The else-if chain tests meta, then name, then text, so each step
							// runs only when the one before it passed.
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) ci.setResult(null);
						}
					}
				}
			}
			// Same sugar-cane rule for the Speedster Chestplate.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Chestplate")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) ci.setResult(null);
						}
					}
				}
			}
			// Same sugar-cane rule for the Speedster Leggings.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Leggings")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) ci.setResult(null);
						}
					}
				}
			}
			// Same sugar-cane rule for the Speedster Boots.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Boots")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) ci.setResult(null);
						}
					}
				}
			}
			// Miner pieces: every non-empty slot must be Compacted Cobblestone with at least 32 in
			// the stack, and the name is matched without a color code. A slot of 31 clears the
			// result; a slot of 32 passes, and onItemCraft later takes 31 while the craft takes
			// the last one.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Helmet")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if ((!item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Same cobblestone rule, at least 32 per slot, for the Miner Chestplate.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Chestplate")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if ((!item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Same cobblestone rule for the Miner Leggings.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Leggings")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if ((!item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Same cobblestone rule for the Miner Boots.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Boots")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if ((!item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Nether Helmet: only player-head and netherrack slots are tested, and slots of other
			// materials pass. The head must be named Nether Crown in blue, and each netherrack
			// stack must be Compacted Netherrack with at least 32.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (item.getType().equals(Material.PLAYER_HEAD)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")) ci.setResult(null);
							}
							else if (item.getType().equals(Material.NETHERRACK)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains("Compacted Netherrack") || (item.getAmount() < 32)) ci.setResult(null);
							}
						}
					}
				}
			}
			// Nether Chestplate, and the leggings and boots below: an item without meta passes
			// only if it is a nether star. Any item with meta must be Compacted Netherrack with at
			// least 32, so a renamed nether star clears the result.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) {
								if (!item.getType().equals(Material.NETHER_STAR)) ci.setResult(null);
							}
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains("Compacted Netherrack") || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Same netherrack and nether-star rule for the Nether Leggings.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) {
								if (!item.getType().equals(Material.NETHER_STAR)) ci.setResult(null);
							}
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains("Compacted Netherrack") || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// Same netherrack and nether-star rule for the Nether Boots.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) {
								if (!item.getType().equals(Material.NETHER_STAR)) ci.setResult(null);
							}
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains("Compacted Netherrack") || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// End Helmet: a dragon head without meta is the only plain item allowed. Anything with
			// meta must be Compacted End Stone in a stack of 32 or more.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) {
								if (!item.getType().equals(Material.DRAGON_HEAD)) ci.setResult(null);
							}
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if (!item.getItemMeta().getDisplayName().contains("Compacted End Stone") || (item.getAmount() < 32)) ci.setResult(null);
						}
					}
				}
			}
			// End Chestplate, and the leggings and boots below: ender-eye slots need Compacted Eye
			// of Ender with at least 16, and end-stone slots need Compacted End Stone with at
			// least 32. Slots of other materials are not tested.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (item.getType().equals(Material.ENDER_EYE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Eye of Ender") || (item.getAmount() < 16)) ci.setResult(null);
							}
							else if (item.getType().equals(Material.END_STONE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains("Compacted End Stone") || (item.getAmount() < 32)) ci.setResult(null);
							}
						}
					}
				}
			}
			// Same eye and end-stone amounts for the End Leggings.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (item.getType().equals(Material.ENDER_EYE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Eye of Ender") || (item.getAmount() < 16)) ci.setResult(null);
							}
							else if (item.getType().equals(Material.END_STONE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains("Compacted End Stone") || (item.getAmount() < 32)) ci.setResult(null);
							}
						}
					}
				}
			}
			// Same eye and end-stone amounts for the End Boots.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (item.getType().equals(Material.ENDER_EYE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Eye of Ender") || (item.getAmount() < 16)) ci.setResult(null);
							}
							else if (item.getType().equals(Material.END_STONE)) {
								if (!item.hasItemMeta()) ci.setResult(null);
								else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
								else if (!item.getItemMeta().getDisplayName().contains("Compacted End Stone") || (item.getAmount() < 32)) ci.setResult(null);
							}
						}
					}
				}
			}
			// Compacting recipes: the result is cleared when any ingredient is already Compacted
			// Sugar Cane, so a compacted item cannot be compacted again. Unnamed ingredients are
			// skipped with continue, so plain sugar cane still crafts.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) continue;
							if (!item.getItemMeta().hasDisplayName()) continue;
							if (item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) ci.setResult(null);
						}
					}
				}
			}
			// Same rule for cobblestone; both the result and the ingredient are matched without a
			// color code.
			if (result.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) continue;
							if (!item.getItemMeta().hasDisplayName()) continue;
							if (item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) ci.setResult(null);
						}
					}
				}
			}
			// Same rule for netherrack, matched without a color code.
			if (result.getItemMeta().getDisplayName().contains("Compacted Netherrack")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) continue;
							if (!item.getItemMeta().hasDisplayName()) continue;
							if (item.getItemMeta().getDisplayName().contains("Compacted Netherrack")) ci.setResult(null);
						}
					}
				}
			}
			// Same rule for end stone, matched without a color code.
			if (result.getItemMeta().getDisplayName().contains("Compacted End Stone")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) continue;
							if (!item.getItemMeta().hasDisplayName()) continue;
							if (item.getItemMeta().getDisplayName().contains("Compacted End Stone")) ci.setResult(null);
						}
					}
				}
			}
			// The result is matched here without a color code, but an ingredient must have the
			// green code before Compacted Blaze Rod to clear it.
			if (result.getItemMeta().getDisplayName().contains("Compacted Blaze Rod")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) continue;
							if (!item.getItemMeta().hasDisplayName()) continue;
							if (item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Blaze Rod")) ci.setResult(null);
						}
					}
				}
			}
			// Nether Crown: every non-empty slot must be a green Compacted Blaze Rod with at least
			// 8, so a slot of 7 clears the result.
			if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")) {
				if (ci.getMatrix() == null) { return; }
				else {
					for (ItemStack item : ci.getMatrix()) {
						if (item != null) {
							if (!item.hasItemMeta()) ci.setResult(null);
							else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
							else if ((!item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Blaze Rod")) || (item.getAmount() < 8)) ci.setResult(null);
						}
					}
				}
			}
		}
		// Compacted ingredients may only be used in the recipes made for them.
		if (ci.getMatrix() == null) { return; }
		else {
			// This check runs for every result, plain or named. Each named ingredient is tested
			// against the results allowed to use it, and using it anywhere else clears the result.
			for (ItemStack item : ci.getMatrix()) {
				if (item != null) {
					if (item.hasItemMeta()) {
						if (item.getItemMeta().hasDisplayName()) {
							// Compacted Sugar Cane is allowed only in the four Speedster pieces.
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Helmet")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Chestplate")) &&
									(!result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Leggings")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speedster Boots")) &&
									((item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")))) ci.setResult(null);
							// Compacted Cobblestone is allowed only in the four Miner pieces.
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Helmet")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Chestplate")) &&
									(!result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Leggings")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Boots")) &&
									((item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")))) ci.setResult(null);
							// Compacted End Stone, and in the next test Compacted Eye of Ender,
							// are allowed only in the four End pieces.
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
									(!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) &&
									((item.getItemMeta().getDisplayName().contains("Compacted End Stone")))) ci.setResult(null);
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) &&
									(!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) &&
									((item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Eye of Ender")))) ci.setResult(null);
							// Compacted Netherrack is allowed only in the Nether pieces, and in
							// the next test Compacted Blaze Rod only in the Nether Crown.
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) &&
									(!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) && (!result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots")) &&
									((item.getItemMeta().getDisplayName().contains("Compacted Netherrack")))) ci.setResult(null);
							if ((!result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")) &&
									((item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Blaze Rod")))) ci.setResult(null);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Removes the extra compacted ingredients when the crafted item is taken. PrepareCraft has
	 * already checked names and amounts, so only the surplus beyond the one per slot that the
	 * craft takes is removed here. A shift-click crafts again and again but fires this once, so
	 * it is cancelled for the pieces that take a surplus.
	 */
	@EventHandler
	private void onItemCraft(CraftItemEvent event) {
		if (event.getInventory() == null) { return; }
		CraftingInventory ci = event.getInventory();
		if (ci.getResult() == null) { return; }
		ItemStack result = ci.getResult();
		// Each early return leaves the event untouched, so a result without a name crafts
		// normally.
		if ((!result.hasItemMeta()) || (!result.getItemMeta().hasDisplayName())) { return ; } 
		// The prefixes match all four Miner pieces, every dark purple Nether and End name, and the
		// Nether Crown. Speedster is missing because its recipe takes only one item per slot.
		if ((event.isShiftClick()) && ((result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner ")) || (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether ")) ||
				(result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End ")) || (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")))) { event.setCancelled(true); return; }
		if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Helmet")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						// An item without meta or name clears the result. A Compacted Cobblestone
						// stack of 32 or more loses 31, so 40 becomes 9, and the craft then takes
						// one more, leaving 8.
						if (!item.hasItemMeta()) ci.setResult(null);
						else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same cobblestone surplus rule for the Miner Chestplate.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Chestplate")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) ci.setResult(null);
						else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same cobblestone surplus rule for the Miner Leggings.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Leggings")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) ci.setResult(null);
						else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same cobblestone surplus rule for the Miner Boots.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Boots")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) ci.setResult(null);
						else if (!item.getItemMeta().hasDisplayName()) ci.setResult(null);
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Nether pieces skip unnamed items with continue, since the nether star may be unnamed.
		// The Nether Crown head does not contain the netherrack name, so it is left alone.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Netherrack")) && (item.getAmount() >= 32)) {
							// A stack of 32 or more loses 31; below 32 the stack is left as it is.
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same netherrack surplus rule for the Nether Chestplate.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Chestplate")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Netherrack")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same netherrack surplus rule for the Nether Leggings.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Leggings")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Netherrack")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// Same netherrack surplus rule for the Nether Boots.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Boots")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else if ((item.getItemMeta().getDisplayName().contains("Compacted Netherrack")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		// The End Helmet takes only the end-stone surplus. Its dragon head has no meta and is
		// skipped.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else if ((item.getItemMeta().getDisplayName().contains("Compacted End Stone")) && (item.getAmount() >= 32)) {
							item.setAmount(item.getAmount() - 31);
						}
					}
				}
			}
		}
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Chestplate")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else {
							// Two separate ifs, because these recipes mix both ingredients: end
							// stone loses 31 from a stack of at least 32, and Compacted Eye of
							// Ender loses 15 from a stack of at least 16. For example, 20 eyes
							// become 5, then 4 after the craft.
							if ((item.getItemMeta().getDisplayName().contains("Compacted End Stone")) && (item.getAmount() >= 32)) {
								item.setAmount(item.getAmount() - 31);
							}
							if ((item.getItemMeta().getDisplayName().contains("Compacted Eye of Ender")) && (item.getAmount() >= 16)) {
								item.setAmount(item.getAmount() - 15);
							}
						}
					}
				}
			}
		}
		// Same two surplus rules for the End Leggings.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Leggings")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else {
							if ((item.getItemMeta().getDisplayName().contains("Compacted End Stone")) && (item.getAmount() >= 32)) {
								item.setAmount(item.getAmount() - 31);
							}
							if ((item.getItemMeta().getDisplayName().contains("Compacted Eye of Ender")) && (item.getAmount() >= 16)) {
								item.setAmount(item.getAmount() - 15);
							}
						}
					}
				}
			}
		}
		// Same two surplus rules for the End Boots.
		if (result.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Boots")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else {
							if ((item.getItemMeta().getDisplayName().contains("Compacted End Stone")) && (item.getAmount() >= 32)) {
								item.setAmount(item.getAmount() - 31);
							}
							if ((item.getItemMeta().getDisplayName().contains("Compacted Eye of Ender")) && (item.getAmount() >= 16)) {
								item.setAmount(item.getAmount() - 15);
							}
						}
					}
				}
			}
		}
		if (result.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")) {
			if (ci.getMatrix() == null) { return; }
			else {
				for (ItemStack item : ci.getMatrix()) {
					if (item == null) { continue; }
					else {
						if (!item.hasItemMeta()) { continue; }
						else if (!item.getItemMeta().hasDisplayName()) { continue; }
						else {
							// Compacted Blaze Rod stacks of 8 or more lose 7, so together with the
							// one the craft takes, 8 are used per slot.
							if ((item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Blaze Rod")) && (item.getAmount() >= 8)) {
								item.setAmount(item.getAmount() - 7);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Cancels the burn when the smelting slot holds Compacted Cobblestone or Compacted Netherrack,
	 * or when the fuel slot holds a green Compacted Blaze Rod, so no fuel is burned for them.
	 */
	@EventHandler
	private void onFurnaceBurn(FurnaceBurnEvent event) {
		// The event's block is the furnace about to burn fuel, and its state is cast to Furnace to
		// reach the smelting and fuel slots.
		Furnace furnace = (Furnace)event.getBlock().getState();
		if ((furnace != null) && (furnace.getInventory() != null)) {
			if ((furnace.getInventory().getSmelting() != null) && (furnace.getInventory().getSmelting().hasItemMeta()) && (furnace.getInventory().getSmelting().getItemMeta().hasDisplayName())) {
				// Both ifs may cancel; a second cancel changes nothing.
				if (furnace.getInventory().getSmelting().getItemMeta().getDisplayName().contains("Compacted Cobblestone")) event.setCancelled(true);
				if (furnace.getInventory().getSmelting().getItemMeta().getDisplayName().contains("Compacted Netherrack")) event.setCancelled(true);
			}
			// Fuel is checked on its own, so a Compacted Blaze Rod cancels whatever is being
			// smelted.
			if ((furnace.getInventory().getFuel() != null) && (furnace.getInventory().getFuel().hasItemMeta()) && (furnace.getInventory().getFuel().getItemMeta().hasDisplayName())) {
				if (furnace.getInventory().getFuel().getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Blaze Rod")) event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		// The item in hand is what is being placed, so its display name decides whether placement
		// goes ahead.
		ItemStack block = event.getItemInHand();
		// The first matching name cancels and returns. Some names are matched with a color code
		// and some without, as in PrepareCraft.
		if ((block.hasItemMeta()) && (block.getItemMeta().hasDisplayName())) {
			if (block.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Compacted Sugar Cane")) {
				event.setCancelled(true);
				return;
			}
			if (block.getItemMeta().getDisplayName().contains("Compacted Cobblestone")) {
				event.setCancelled(true);
				return;
			}
			if (block.getItemMeta().getDisplayName().contains("Compacted Netherrack")) {
				event.setCancelled(true);
				return;
			}
			if (block.getItemMeta().getDisplayName().contains("Compacted End Stone")) {
				event.setCancelled(true);
				return;
			}
			// The Nether Crown and the Nether and End Helmets cannot be placed either; the
			// crafting checks show that the crown is a player head.
			if (block.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Nether Crown")) {
				event.setCancelled(true);
				return;
			}
			if (block.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Nether Helmet")) {
				event.setCancelled(true);
				return;
			}
			if (block.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "End Helmet")) {
				event.setCancelled(true);
				return;
			}
		}
	}
	
	
	/**
	 * Applies block-break bonuses. A full Experience set doubles block experience, a full Miner
	 * set gives Haste, and each Emerald piece worn counts mined emerald ore in its lore and
	 * rebuilds its attributes. The set tests and the per-piece emerald tests are independent, so
	 * one break can trigger several of them.
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		Player player = event.getPlayer();
		// The set bonuses need all four slots filled before any meta is read.
		if (((player.getInventory().getHelmet() != null) && (player.getInventory().getChestplate() != null) && (player.getInventory().getLeggings() != null) && (player.getInventory().getBoots() != null))) {
			ItemStack helmet = player.getInventory().getHelmet();
			ItemStack chestplate = player.getInventory().getChestplate();
			ItemStack leggings = player.getInventory().getLeggings();
			ItemStack boots = player.getInventory().getBoots();
			if ((helmet.hasItemMeta()) && (chestplate.hasItemMeta()) && (leggings.hasItemMeta()) && (boots.hasItemMeta())) {
				if ((helmet.getItemMeta().hasDisplayName()) && (chestplate.getItemMeta().hasDisplayName()) && (leggings.getItemMeta().hasDisplayName()) && (boots.getItemMeta().hasDisplayName())) {
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Experience Boots"))) {
							event.setExpToDrop(event.getExpToDrop() * 2); //Same process as in onEntityDeath.
					}
					if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Helmet")) && (chestplate.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Chestplate")) &&
							(leggings.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Leggings")) && (boots.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Miner Boots"))) {
						// Removing and re-adding restarts Haste II (amplifier 1) for 100 ticks, 5
						// seconds, on each block broken, so steady mining keeps it running.
						player.removePotionEffect(PotionEffectType.FAST_DIGGING);
						player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1));
					}
				}
			}
		}
		// Emerald pieces work alone: each worn piece is checked by itself, and no full set is
		// needed.
		if (player.getInventory().getHelmet() != null) {
			final ItemStack helmet = player.getInventory().getHelmet();
			if ((helmet.hasItemMeta()) && helmet.getItemMeta().hasDisplayName()) {
				if ((helmet.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Helmet")) && (block.getType().equals(Material.EMERALD_ORE))) {
					ItemStack hand = player.getItemInHand();
					// Nothing is counted when the tool has Silk Touch, since the ore then drops as
					// a block, or when the event drops no items.
					if ((!hand.containsEnchantment(Enchantment.SILK_TOUCH)) && (event.isDropItems())) {
						ItemMeta helmetmeta = helmet.getItemMeta();
						// The counter lives in a lore line containing emeralds:. Every matching
						// line is updated, and a piece without such a line is left unchanged.
						List<String> lore = helmetmeta.getLore();
						for (int x = 0; x < lore.size(); x++) {
							// The line is lower-cased and its colors stripped first, so the label
							// matches whatever its case or color.
							if (ChatColor.stripColor(lore.get(x).toLowerCase()).contains("emeralds:")) {
								// Example: the line GRAY + Emeralds: + GREEN + 49 is lower-cased,
								// loses emeralds: and its space, is stripped of colors to 49, and
								// parses to 49, so the new count is 50.
								int emeraldsmined = Integer.parseInt(ChatColor.stripColor(lore.get(x).toLowerCase().replace("emeralds: ", ""))) + 1;
								// The line is rewritten with a fixed label and fixed colors, so
								// the next break parses it the same way.
								lore.set(x, ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldsmined);
								helmetmeta.setLore(lore);
								helmet.setItemMeta(helmetmeta);
								int healthgain = 0;
								// Integer division gives one step per 50 emeralds, capped at 5: 49
								// gives 0, 120 gives 2, and 300 gives 6, which is capped to 5.
								if (((emeraldsmined/50) <= 5)) {healthgain = (emeraldsmined / 50); } 
								else healthgain = 5;
								// Attributes are edited on the server's own item type: an NMS copy
								// of the worn piece is made, its tag is changed, and a Bukkit copy
								// of it is put back into the slot.
								net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(player.getInventory().getHelmet());
								// The existing tag is reused, so the name, lore and other tag data
								// stay, and only the AttributeModifiers key is replaced.
								NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
								// A new list is built on each call and replaces the earlier
								// modifiers, so health and armor are rebuilt from the current
								// count instead of piling up. Fresh UUIDs are drawn each time.
								NBTTagList modifiers = new NBTTagList();
								NBTTagCompound maxhealth = new NBTTagCompound();
								NBTTagCompound armor = new NBTTagCompound();
								UUID uuidhealth = UUID.randomUUID();
								UUID uuidarmor = UUID.randomUUID();
								maxhealth.setString("AttributeName", "generic.maxHealth");
								maxhealth.setString("Name", "generic.maxHealth");
								// Max health counts half-hearts, so healthgain × 2 points gives
								// healthgain whole hearts. At the cap of 5 that is 10 points.
								maxhealth.setDouble("Amount", healthgain * 2);
								// Operation 0 adds the amount to the base value.
								maxhealth.setInt("Operation", 0);
						        maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						        maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						        // The slot name makes the modifier apply only while the piece is
						        // worn on the head.
						        maxhealth.setString("Slot", "head");
								armor.setString("AttributeName", "generic.armor");
								armor.setString("Name", "generic.armor");
								// Custom modifiers replace the item's default attributes, so the
								// armor value is set here explicitly: 3 for the helmet, 8 for the
								// chestplate, 6 for the leggings and 3 for the boots.
								armor.setDouble("Amount", 3);
								armor.setInt("Operation", 0);
						        armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						        armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						        armor.setString("Slot", "head");
						        modifiers.add(maxhealth);
						        modifiers.add(armor);
						        compound.set("AttributeModifiers", modifiers);
						        nmsStack.setTag(compound);
						        // Writes the rebuilt piece back into the head slot, so the new
						        // attributes take effect from the next read of the slot.
						        player.getInventory().setHelmet(CraftItemStack.asBukkitCopy(nmsStack));
							}
						}
					}
				}
			}
		}
		if (player.getInventory().getChestplate() != null) {
			final ItemStack chestplate = player.getInventory().getChestplate();
			if ((chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasDisplayName())) {
				// The chestplate goes through the same counting and rebuilding as the helmet.
				if ((chestplate.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Chestplate")) && (block.getType().equals(Material.EMERALD_ORE))) {
					ItemStack hand = player.getItemInHand();
					if ((!hand.containsEnchantment(Enchantment.SILK_TOUCH)) && (event.isDropItems())) {
						ItemMeta chestplatemeta = chestplate.getItemMeta();
						List<String> lore = chestplatemeta.getLore();
						for (int x = 0; x < lore.size(); x++) {
							if (ChatColor.stripColor(lore.get(x).toLowerCase()).contains("emeralds:")) {
								int emeraldsmined = Integer.parseInt(ChatColor.stripColor(lore.get(x).toLowerCase().replace("emeralds: ", ""))) + 1;
								lore.set(x, ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldsmined);
								chestplatemeta.setLore(lore);
								chestplate.setItemMeta(chestplatemeta);
								int healthgain = 0;
								if (((emeraldsmined/50) <= 5)) {healthgain = (emeraldsmined / 50); } 
								else healthgain = 5;
								net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(player.getInventory().getChestplate());
								NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
								NBTTagList modifiers = new NBTTagList();
								NBTTagCompound maxhealth = new NBTTagCompound();
								NBTTagCompound armor = new NBTTagCompound();
								UUID uuidhealth = UUID.randomUUID();
								UUID uuidarmor = UUID.randomUUID();
								maxhealth.setString("AttributeName", "generic.maxHealth");
								maxhealth.setString("Name", "generic.maxHealth");
								maxhealth.setDouble("Amount", healthgain * 2);
								maxhealth.setInt("Operation", 0);
						        maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						        maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						        // The chest slot keeps the health and armor modifiers on the
						        // chestplate only.
						        maxhealth.setString("Slot", "chest");
								armor.setString("AttributeName", "generic.armor");
								armor.setString("Name", "generic.armor");
								// 8 armor points for the chestplate, since the tag replaces its
								// default armor.
								armor.setDouble("Amount", 8);
								armor.setInt("Operation", 0);
						        armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						        armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						        armor.setString("Slot", "chest");
						        modifiers.add(maxhealth);
						        modifiers.add(armor);
						        compound.set("AttributeModifiers", modifiers);
						        nmsStack.setTag(compound);
						        // Writes the rebuilt chestplate back into the chest slot.
						        player.getInventory().setChestplate(CraftItemStack.asBukkitCopy(nmsStack));
							}
						}						
					}		
				}
			}
		}
		if (player.getInventory().getLeggings() != null) {
			final ItemStack leggings = player.getInventory().getLeggings();
			if ((leggings.getItemMeta().hasDisplayName())) {
				// The leggings follow the same counting and parsing as the helmet.
				if ((leggings.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Leggings")) && (block.getType().equals(Material.EMERALD_ORE))) {
					ItemStack hand = player.getItemInHand();
					if ((!hand.containsEnchantment(Enchantment.SILK_TOUCH)) && (event.isDropItems())) {
						ItemMeta leggingsmeta = leggings.getItemMeta();
						List<String> lore = leggingsmeta.getLore();
						for (int x = 0; x < lore.size(); x++) {
							if (ChatColor.stripColor(lore.get(x).toLowerCase()).contains("emeralds:")) {
								int emeraldsmined = Integer.parseInt(ChatColor.stripColor(lore.get(x).toLowerCase().replace("emeralds: ", ""))) + 1;
								lore.set(x, ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldsmined);
								leggingsmeta.setLore(lore);
								leggings.setItemMeta(leggingsmeta);
								int healthgain = 0;
								if (((emeraldsmined/50) <= 5)) {healthgain = (emeraldsmined / 50); } 
								else healthgain = 5;
								net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(player.getInventory().getLeggings());
								NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
								NBTTagList modifiers = new NBTTagList();
								NBTTagCompound maxhealth = new NBTTagCompound();
								NBTTagCompound armor = new NBTTagCompound();
								UUID uuidhealth = UUID.randomUUID();
								UUID uuidarmor = UUID.randomUUID();
								maxhealth.setString("AttributeName", "generic.maxHealth");
								maxhealth.setString("Name", "generic.maxHealth");
								maxhealth.setDouble("Amount", healthgain * 2);
								maxhealth.setInt("Operation", 0);
						        maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						        maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						        // The legs slot keeps both modifiers on the leggings.
						        maxhealth.setString("Slot", "legs");
								armor.setString("AttributeName", "generic.armor");
								armor.setString("Name", "generic.armor");
								// 6 armor points for the leggings.
								armor.setDouble("Amount", 6);
								armor.setInt("Operation", 0);
						        armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						        armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						        armor.setString("Slot", "legs");
						        modifiers.add(maxhealth);
						        modifiers.add(armor);
						        compound.set("AttributeModifiers", modifiers);
						        nmsStack.setTag(compound);
						        // Writes the rebuilt leggings back into the legs slot.
						        player.getInventory().setLeggings(CraftItemStack.asBukkitCopy(nmsStack));
						        }
							}
						}	
					}		
			}
		}
		if (player.getInventory().getBoots() != null) {
			final ItemStack boots = player.getInventory().getBoots();
			if ((boots.getItemMeta().hasDisplayName())) {
				// The boots follow the same counting and parsing as the helmet.
				if ((boots.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Emerald Boots")) && (block.getType().equals(Material.EMERALD_ORE))) {
					ItemStack hand = player.getItemInHand();
					if ((!hand.containsEnchantment(Enchantment.SILK_TOUCH)) && (event.isDropItems())) {
						ItemMeta bootsmeta = boots.getItemMeta();
						List<String> lore = bootsmeta.getLore();
						for (int x = 0; x < lore.size(); x++) {
							if (ChatColor.stripColor(lore.get(x).toLowerCase()).contains("emeralds:")) {
								int emeraldsmined = Integer.parseInt(ChatColor.stripColor(lore.get(x).toLowerCase().replace("emeralds: ", ""))) + 1;
								lore.set(x, ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldsmined);
								bootsmeta.setLore(lore);
								boots.setItemMeta(bootsmeta);
								int healthgain = 0;
								if (((emeraldsmined/50) <= 5)) {healthgain = (emeraldsmined / 50); } 
								else healthgain = 5;
								net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(player.getInventory().getBoots());
								NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
								NBTTagList modifiers = new NBTTagList();
								NBTTagCompound maxhealth = new NBTTagCompound();
								NBTTagCompound armor = new NBTTagCompound();
								UUID uuidhealth = UUID.randomUUID();
								UUID uuidarmor = UUID.randomUUID();
								maxhealth.setString("AttributeName", "generic.maxHealth");
								maxhealth.setString("Name", "generic.maxHealth");
								maxhealth.setDouble("Amount", healthgain * 2);
								maxhealth.setInt("Operation", 0);
						        maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						        maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						        // The feet slot keeps both modifiers on the boots.
						        maxhealth.setString("Slot", "feet");
								armor.setString("AttributeName", "generic.armor");
								armor.setString("Name", "generic.armor");
								// 3 armor points for the boots, the same as the helmet.
								armor.setDouble("Amount", 3);
								armor.setInt("Operation", 0);
						        armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						        armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						        armor.setString("Slot", "feet");
						        modifiers.add(maxhealth);
						        modifiers.add(armor);
						        compound.set("AttributeModifiers", modifiers);
						        nmsStack.setTag(compound);
						        // Writes the rebuilt boots back into the feet slot.
						        player.getInventory().setBoots(CraftItemStack.asBukkitCopy(nmsStack));
							}
						}						
					}		
				}
			}
		}
	}
}
