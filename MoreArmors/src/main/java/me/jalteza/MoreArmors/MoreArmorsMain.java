/*
 * Brings the plug-in up. onEnable stores the instance, saves the default config, wires the
 * listeners and starts the armor watcher on a one-tick repeating task. It then binds both give
 * commands to one executor and builds and adds the shaped recipes. Recipe keys come from the
 * CompactedItemsList and ArmorList config lists by fixed index, so those lists must hold at least
 * 7 and 28 entries, or get throws IndexOutOfBoundsException. Each armor result comes from
 * armorPiece, which writes the display meta through Bukkit and then adds the attribute modifiers
 * as raw NBT on a server-internal copy of the stack.
 */
package me.jalteza.MoreArmors;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jalteza.ArmorEquipEvent.ArmorChangeListener;
import me.jalteza.ArmorEquipEvent.DispenserArmorListener;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: saves the default config, then starts the listeners and the two give
 * commands, and registers the custom recipes whose results MoreArmorsListener guards.
 */
public class MoreArmorsMain extends JavaPlugin {
	/**
	 * Set first in onEnable; MoreArmorsCommands reads the config through it.
	 */
	public static MoreArmorsMain plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet, so an
		// edited config on disk is kept; GiveCommandsTest checks that the file appears under
		// plugins/MoreArmors.
		saveDefaultConfig();
		new MoreArmorsListener(this);
		getServer().getPluginManager().registerEvents(new DispenserArmorListener(), this);
		// One instance is both registered as a listener and scheduled as a Runnable, so the
		// lastSeen map it keeps between runs belongs to that single object.
		ArmorChangeListener armorChangeListener = new ArmorChangeListener();
		getServer().getPluginManager().registerEvents(armorChangeListener, this);
		// A delay of 1 and a period of 1 start run on the next tick and repeat it every tick on
		// the main server thread, which is where callEvent may be used.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, armorChangeListener, 1L, 1L);
		MoreArmorsCommands commands = new MoreArmorsCommands();
		// Both command names must be declared in the plug-in's plugin.yml, because getCommand
		// returns null for an undeclared name and setExecutor would then throw.
		getCommand("givecompacteditem").setExecutor(commands);
		getCommand("givearmor").setExecutor(commands);
		
		// Each recipe is keyed by the item's config name, and its result is built as the give
		// commands build it with two arguments. The recipes match by material only; the names and
		// amounts are checked by PrepareCraft and paid by onItemCraft.
		FileConfiguration config = getConfig();
		// getStringList gives an empty list for a missing key, and the fixed-index get calls below
		// would then throw.
		List<String> compacteditems = config.getStringList("CompactedItemsList");
		List<String> armors = config.getStringList("ArmorList");
		
		// Compacted items, indices 0 to 4 of CompactedItemsList: nine of the plain material.
		Material[] compactedmaterials = {Material.SUGAR_CANE, Material.COBBLESTONE, Material.NETHERRACK, Material.BLAZE_ROD, Material.END_STONE};
		// compactedmaterials, compactedcolors and compactednames are parallel arrays read with the
		// same x, so they must keep the same length and order; x also picks the recipe key from
		// CompactedItemsList.
		ChatColor[] compactedcolors = {ChatColor.GREEN, ChatColor.WHITE, ChatColor.WHITE, ChatColor.GREEN, ChatColor.WHITE};
		String[] compactednames = {"Compacted Sugar Cane", "Compacted Cobblestone", "Compacted Netherrack", "Compacted Blaze Rod", "Compacted End Stone"};
		for (int x = 0; x < compactedmaterials.length; x++) {
			ItemStack compacteditem = new ItemStack(compactedmaterials[x], 1);
			ItemMeta compacteditemmeta = compacteditem.getItemMeta();
			ArrayList<String> lore = new ArrayList();
			
			compacteditemmeta.setDisplayName(compactedcolors[x] + compactednames[x]);
			
			//Glowing if enabled in config
			if (config.get("CompactedItems.Glowing").equals(true)){
				// Mending at level 1 supplies only the glint; false keeps the level inside the
				// enchantment's normal range, and HIDE_ENCHANTS removes its tooltip line, as
				// GiveCommandsTest expects with {MENDING=1} and flags [HIDE_ENCHANTS].
				compacteditemmeta.addEnchant(Enchantment.MENDING, 1, false);
				compacteditemmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			}
			
			// Green names are UNCOMMON and white names COMMON, as the commands give them.
			lore.add("");
			// The rarity word is chosen by colour alone: GREEN gives UNCOMMON and any other colour
			// COMMON. Sugar cane and blaze rod therefore read UNCOMMON and the other three COMMON;
			// for cobblestone the line is §f§lCOMMON. The "" forces string concatenation of the
			// two ChatColor values.
			lore.add(compactedcolors[x] + "" + ChatColor.BOLD + ((compactedcolors[x] == ChatColor.GREEN) ? "UNCOMMON" : "COMMON"));
			
			compacteditemmeta.setLore(lore);
			compacteditem.setItemMeta(compacteditemmeta);
			// The result is the fully dressed stack, but the ingredient set below is only the bare
			// material, so any nine items of that material fill the grid. RecipesTest shows nine
			// plain cobblestone making one, while nine compacted ones give nothing.
			ShapedRecipe compactedrecipe = new ShapedRecipe(new NamespacedKey(this, compacteditems.get(x)), compacteditem);
			// A three-by-three shape of one symbol needs all nine cells filled.
			compactedrecipe.shape("AAA", "AAA", "AAA");
			compactedrecipe.setIngredient('A', compactedmaterials[x]);
			Bukkit.addRecipe(compactedrecipe);
		}
		
		//Nether Crown, index 6: a crown of blaze rods
		ItemStack nethercrown = new ItemStack(Material.PLAYER_HEAD, 1);
		// The cast holds because a PLAYER_HEAD stack's meta is a SkullMeta.
		SkullMeta nethercrownmeta = (SkullMeta) nethercrown.getItemMeta();
		ArrayList<String> crownlore = new ArrayList();
		nethercrownmeta.setOwner("MHF_Blaze");
		nethercrownmeta.setDisplayName(ChatColor.BLUE + "Nether Crown");
		crownlore.add("");
		crownlore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
		nethercrownmeta.setLore(crownlore);
		nethercrown.setItemMeta(nethercrownmeta);
		// Keyed by the seventh entry of CompactedItemsList.
		ShapedRecipe crownrecipe = new ShapedRecipe(new NamespacedKey(this, compacteditems.get(6)), nethercrown);
		// A two-row shape with an empty middle cell in its second row; as a shaped recipe, it can
		// sit in the top two rows or the bottom two rows of the grid.
		crownrecipe.shape("BBB", "B B");
		crownrecipe.setIngredient('B', Material.BLAZE_ROD);
		Bukkit.addRecipe(crownrecipe);
		
		// Each lore list is built once and passed for all four pieces of its set, so every piece
		// of a set shows the same lore.
		ArrayList<String> speedsterlore = new ArrayList();
		speedsterlore.add(ChatColor.GOLD + "Item Ability: Speed");
		speedsterlore.add(ChatColor.GRAY + "Increases your max speed by 20% (Additive)");
		speedsterlore.add("");
		speedsterlore.add(ChatColor.GOLD + "Full Set Bonus: Retreat");
		speedsterlore.add(ChatColor.GRAY + "Gives Speed II for 5 seconds when damaged.");
		speedsterlore.add("");
		speedsterlore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
		
		ArrayList<String> minerlore = new ArrayList();
		minerlore.add(ChatColor.GOLD + "Full Set Bonus: Haste");
		minerlore.add(ChatColor.GRAY + "Gives Haste II for 5 seconds");
		minerlore.add(ChatColor.GRAY + "after mining a block.");
		minerlore.add("");
		minerlore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
		
		ArrayList<String> netherlore = new ArrayList();
		netherlore.add(ChatColor.GOLD + "Item Ability: Bane of the Nether");
		netherlore.add(ChatColor.GRAY + "+10% damage against Magma Cubes,");
		netherlore.add(ChatColor.GRAY + "Zombie Pigmen, Ghasts, Blazes, and");
		netherlore.add(ChatColor.GRAY + "Wither Skeletons.");
		netherlore.add("");
		netherlore.add(ChatColor.GOLD + "Full Set Bonus: Nether King");
		netherlore.add(ChatColor.GRAY + "Gives Fire Resistance while");
		netherlore.add(ChatColor.GRAY + "in the Nether.");
		netherlore.add("");
		netherlore.add(ChatColor.GRAY + "Increases max health by 20");
		netherlore.add(ChatColor.GRAY + "in the Nether.");
		netherlore.add("");
		netherlore.add(ChatColor.GRAY + "Deal +100% damage in the");
		netherlore.add(ChatColor.GRAY + "Nether.");
		netherlore.add("");
		netherlore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
		
		ArrayList<String> endlore = new ArrayList();
		endlore.add(ChatColor.GOLD + "Item Ability: Bane of the End");
		endlore.add(ChatColor.GRAY + "+10% damage against Endermen,");
		endlore.add(ChatColor.GRAY + "Endermites, and Ender Dragons.");
		endlore.add("");
		endlore.add(ChatColor.GOLD + "Full Set Bonus: End King");
		endlore.add(ChatColor.GRAY + "Right click while sneaking to");
		endlore.add(ChatColor.GRAY + "teleport in the End.");
		endlore.add(ChatColor.GRAY + "(Must be holding an item)");
		endlore.add(ChatColor.GRAY + "Cooldown: " + ChatColor.GREEN + "3 seconds");
		endlore.add("");
		endlore.add(ChatColor.GRAY + "Increases max health by 20");
		endlore.add(ChatColor.GRAY + "in the End.");
		endlore.add("");
		endlore.add(ChatColor.GRAY + "Deal +100% damage in the");
		endlore.add(ChatColor.GRAY + "End.");
		endlore.add("");
		endlore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
		
		// Helmet, chestplate, leggings and boots; ArmorList holds each set in this order. The
		// Nether and End helmets are heads, the other pieces dyed leather.
		Material[] pieces = {Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE, Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};
		String[] piecenames = {"Helmet", "Chestplate", "Leggings", "Boots"};
		String[] slots = {"head", "chest", "legs", "feet"};
		// Armor points per piece in helmet, chestplate, leggings, boots order: lightarmor for
		// Speedster and Miner, heavyarmor for Nether and End. For example, Speedster Leggings take
		// lightarmor[2] = 5, and RecipesTest expects armor 5.0 on legs.
		double[] lightarmor = {2, 6, 5, 2};
		double[] heavyarmor = {3, 8, 6, 3};
		// The helmet and boots shapes have two rows, the chestplate and leggings shapes three.
		String[][] armorshapes = {{"AAA", "A A"}, {"A A", "AAA", "AAA"}, {"AAA", "A A", "A A"}, {"A A", "A A"}};
		// The second symbol in each Nether and End shape marks the special cell. C and D appear
		// only in the helmet shapes and S and Y only in the other three, which matches the x == 0
		// branch that decides which of them gets an ingredient.
		String[][] nethershapes = {{"NNN", "NCN"}, {"NSN", "NNN", "NNN"}, {"NNN", "NSN", "N N"}, {"NSN", "N N"}};
		String[][] endshapes = {{"EEE", "EDE"}, {"EYE", "EEE", "EEE"}, {"EEE", "EYE", "E E"}, {"EYE", "E E"}};
		// x walks the four pieces, and each set's key index is its base plus x, so ArmorList must
		// list every set in helmet, chestplate, leggings, boots order.
		for (int x = 0; x < pieces.length; x++) {
			//Speedster armor, indices 8 to 11, of Compacted Sugar Cane
			ShapedRecipe speedsterrecipe = new ShapedRecipe(new NamespacedKey(this, armors.get(8 + x)),
					armorPiece(pieces[x], ChatColor.BLUE + "Speedster " + piecenames[x], Color.WHITE, null, speedsterlore, "SpeedsterArmor", slots[x], lightarmor[x], 0.04));
			speedsterrecipe.shape(armorshapes[x]);
			speedsterrecipe.setIngredient('A', Material.SUGAR_CANE);
			Bukkit.addRecipe(speedsterrecipe);
			
			//Miner armor, indices 16 to 19, of Compacted Cobblestone
			ShapedRecipe minerrecipe = new ShapedRecipe(new NamespacedKey(this, armors.get(16 + x)),
					armorPiece(pieces[x], ChatColor.GREEN + "Miner " + piecenames[x], Color.GRAY, null, minerlore, "MinerArmor", slots[x], lightarmor[x], 0));
			minerrecipe.shape(armorshapes[x]);
			minerrecipe.setIngredient('A', Material.COBBLESTONE);
			Bukkit.addRecipe(minerrecipe);
			
			//Nether armor, indices 20 to 23, of Compacted Netherrack with the Nether Crown or a Nether Star
			ShapedRecipe netherrecipe = new ShapedRecipe(new NamespacedKey(this, armors.get(20 + x)), (x == 0)
					? armorPiece(Material.PLAYER_HEAD, ChatColor.DARK_PURPLE + "Nether Helmet", null, "MHF_Blaze", netherlore, "NetherArmor", slots[x], heavyarmor[x], 0)
					: armorPiece(pieces[x], ChatColor.DARK_PURPLE + "Nether " + piecenames[x], Color.ORANGE, null, netherlore, "NetherArmor", slots[x], heavyarmor[x], 0));
			netherrecipe.shape(nethershapes[x]);
			netherrecipe.setIngredient('N', Material.NETHERRACK);
			// The C cell matches any player head by material; RecipesTest shows that a plain head
			// in that cell gives no result while the Nether Crown does.
			if (x == 0) netherrecipe.setIngredient('C', Material.PLAYER_HEAD);
			else netherrecipe.setIngredient('S', Material.NETHER_STAR);
			Bukkit.addRecipe(netherrecipe);
			
			//End armor, indices 24 to 27, of Compacted End Stone with a Dragon Head or Compacted Eye of Ender
			ShapedRecipe endrecipe = new ShapedRecipe(new NamespacedKey(this, armors.get(24 + x)), (x == 0)
					? armorPiece(Material.PLAYER_HEAD, ChatColor.DARK_PURPLE + "End Helmet", null, "MHF_Enderman", endlore, "EndArmor", slots[x], heavyarmor[x], 0)
					: armorPiece(pieces[x], ChatColor.DARK_PURPLE + "End " + piecenames[x], Color.PURPLE, null, endlore, "EndArmor", slots[x], heavyarmor[x], 0));
			endrecipe.shape(endshapes[x]);
			endrecipe.setIngredient('E', Material.END_STONE);
			if (x == 0) endrecipe.setIngredient('D', Material.DRAGON_HEAD);
			else endrecipe.setIngredient('Y', Material.ENDER_EYE);
			Bukkit.addRecipe(endrecipe);
		}
	}
	
	/**
	 * Builds an armor piece as MoreArmorsCommands does: the dye colour (leather) or the head's owner,
	 * the meta, then AttributeModifiers written through v1_14_R1. A speed of 0 writes no movement
	 * speed modifier.
	 */
	private ItemStack armorPiece(Material material, String name, Color color, String owner, List<String> lore, String set, String slot, double armorpoints, double speed) {
		ItemStack piece = new ItemStack(material, 1);
		ItemMeta piecemeta = piece.getItemMeta();
		
		piecemeta.setDisplayName(name);
		// A non-null colour requires leather armor meta, and a null colour requires a SkullMeta,
		// so a head with a colour or leather with a null colour would throw ClassCastException.
		if (color != null) ((LeatherArmorMeta) piecemeta).setColor(color);
		else ((SkullMeta) piecemeta).setOwner(owner);
		
		//Unbreakable if enabled in config
		if (getConfig().get(set + ".Unbreakable").equals(true)){
			piecemeta.setUnbreakable(true);
			piecemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		}
		
		// HIDE_ATTRIBUTES hides the attribute lines, leaving the lore as the only visible account
		// of the piece's stats.
		piecemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		piecemeta.setLore(lore);
		// The meta is applied before the server-internal copy is made, so the copied tag already
		// holds the name, lore, flags and unbreakable data, and the modifiers are added to that
		// tag rather than replacing it.
		piece.setItemMeta(piecemeta);
		net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(piece);
		NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
		NBTTagList modifiers = new NBTTagList();
		String[] attributes = {"generic.movementSpeed", "generic.armor"};
		double[] amounts = {speed, armorpoints};
		// The loop starts at index 1 when speed is 0 and so skips movementSpeed. Speedster boots
		// write movementSpeed 0.04 and then armor 2.0 on feet, while a Miner helmet writes only
		// armor 2.0 on head.
		for (int x = (speed == 0) ? 1 : 0; x < attributes.length; x++) {
			NBTTagCompound modifier = new NBTTagCompound();
			// Each modifier gets a fresh random UUID, so two builds of the same piece differ in
			// these fields; RecipesTest strips them before comparing a crafted piece with a given
			// one.
			UUID uuid = UUID.randomUUID();
			modifier.setString("AttributeName", attributes[x]);
			modifier.setString("Name", attributes[x]);
			modifier.setDouble("Amount", amounts[x]);
			// Operation 0 adds Amount to the attribute's value, so 0.04 is added to movement speed
			// rather than multiplied into it.
			modifier.setInt("Operation", 0);
			modifier.setFloat("UUIDLeast", uuid.getLeastSignificantBits());
			modifier.setFloat("UUIDMost", uuid.getMostSignificantBits());
			// Slot limits the modifier to the armor slot where the piece is worn: head, chest,
			// legs or feet.
			modifier.setString("Slot", slot);
			modifiers.add(modifier);
		}
		// A stack with an AttributeModifiers tag uses only the listed modifiers in place of the
		// material's default armor values.
		compound.set("AttributeModifiers", modifiers);
		nmsStack.setTag(compound);
		// asBukkitCopy builds a new Bukkit stack from the edited internal copy; the piece built
		// above keeps no modifiers.
		return CraftItemStack.asBukkitCopy(nmsStack);
	}
}
