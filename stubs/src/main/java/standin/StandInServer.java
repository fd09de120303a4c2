// Stand-in server, not a real one: loads plug-in jars as a 1.14 server does and plays the game's part at a typed console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/**
 * Usage: java -jar standin-server.jar PLUGIN.jar... and then console lines on standard input, up to
 * "stop" or the end of input. Each line runs one server tick after it.
 */
public final class StandInServer implements Server, ItemFactory {
	private static final String[] ARMOR_SLOTS = {"head", "chest", "legs", "feet"};
	private static final String[] ARMOR_SUFFIXES = {"_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"};
	private final PrintStream out;
	private final JavaPluginLoader loader;
	private final StandInPluginManager pluginManager;
	private final StandInScheduler scheduler;
	private final Map<String, StandInWorld> worlds = new LinkedHashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Recipe> recipes = new ArrayList<>();
	private final ConsoleCommandSender console;

	/** A server whose plugins/ folder lies under root and whose output goes to out. */
	public StandInServer(File root, PrintStream out) {
		this.out = out;
		this.loader = new JavaPluginLoader(this, new File(root, "plugins"));
		this.pluginManager = new StandInPluginManager(out);
		this.scheduler = new StandInScheduler(out);
		this.console = new Console(out);
		Bukkit.setServer(this);
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new StandInWorld(name));
		}
		// Only these two shaped recipes exist, where a real server registers every vanilla recipe,
		// so any other grid given to craft yields no result.
		addRecipe(new ShapedRecipe(NamespacedKey.minecraft("paper"), new ItemStack(Material.PAPER, 3)).shape("SSS").setIngredient('S', Material.SUGAR_CANE));
		addRecipe(new ShapedRecipe(NamespacedKey.minecraft("furnace"), new ItemStack(Material.FURNACE)).shape("CCC", "C C", "CCC").setIngredient('C', Material.COBBLESTONE));
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File("."), out);
		for (String jar : args) {
			server.loadPlugin(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.dispatch(line);
		}
		server.disablePlugins();
	}

	/** Loads, registers the commands of, and enables one plug-in jar or folder of classes. */
	public Plugin loadPlugin(File file) throws Exception {
		Plugin plugin = loader.loadPlugin(file);
		// Only each command's name and usage are kept. Aliases, permission and the other
		// plugin.yml keys are not, so a command typed by one of its aliases is unknown here,
		// unlike on a real server.
		for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			Object usage = entry.getValue().get("usage");
			if (usage != null) {
				command.setUsage(usage.toString());
			}
			commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
		}
		plugins.add(plugin);
		out.println("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		loader.enablePlugin(plugin);
		return plugin;
	}

	public void disablePlugins() {
		// Plug-ins are disabled in load order; a real server disables them in reverse.
		for (Plugin plugin : plugins) {
			out.println("[" + plugin.getName() + "] Disabling " + plugin.getName());
			loader.disablePlugin(plugin);
		}
	}

	/** Runs one console line, then one tick; "tick n" runs n ticks instead. */
	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			scheduler.tick();
			return;
		}
		try {
			if (words[0].equals("tick")) {
				int ticks = Integer.parseInt(words[1]);
				for (int i = 0; i < ticks; i++) {
					tick();
				}
				out.println(ticks + " ticks passed");
				return;
			}
			run(words);
		} catch (RuntimeException e) {
			out.println("Cannot run \"" + line.trim() + "\": " + e);
		}
		tick();
	}

	private void tick() {
		scheduler.tick();
		for (StandInPlayer player : players.values()) {
			player.tick();
		}
	}

	private void run(String[] words) {
		String word = words[0].toLowerCase(Locale.ROOT);
		if (word.equals("join")) {
			StandInPlayer player = new StandInPlayer(words[1], worlds.get("world").getSpawnLocation(), out);
			players.put(player.getName(), player);
			out.println(player.getName() + " joined the game");
			return;
		}
		if (word.equals("as")) {
			runCommand(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		if (commands.containsKey(word)) {
			runCommand(console, words);
			return;
		}
		StandInPlayer player = words.length > 1 ? player(words[1]) : null;
		if (player == null) {
			out.println("Unknown command: " + words[0]);
			return;
		}
		StandInInventory.Player inventory = player.getInventory();
		String tag = "[" + word + " " + player.getName() + "] ";
		switch (word) {
		case "op":
			player.setOp(true);
			out.println("Made " + player.getName() + " a server operator");
			return;
		case "inv":
			printInventory(player);
			return;
		case "give": {
			ItemStack stack = new ItemStack(Material.valueOf(words[2].toUpperCase(Locale.ROOT)), words.length > 3 ? Integer.parseInt(words[3]) : 1);
			if (words.length > 4) {
				ItemMeta meta = stack.getItemMeta();
				meta.addEnchant(Enchantment.getByName(words[4]), 1, true);
				stack.setItemMeta(meta);
			}
			inventory.addItem(stack);
			out.println(tag + "gave " + describe(stack));
			return;
		}
		case "hold":
			inventory.setHeldItemSlot(Integer.parseInt(words[2]));
			out.println(tag + "holds " + describe(player.getItemInHand()));
			return;
		case "wear": {
			int slot = Integer.parseInt(words[2]);
			ItemStack piece = inventory.getItem(slot);
			int armorSlot = armorSlotOf(piece.getType());
			inventory.setItem(slot, inventory.getArmor(armorSlot));
			inventory.setArmor(armorSlot, piece);
			out.println(tag + "wears " + describe(piece) + " on " + ARMOR_SLOTS[armorSlot]);
			return;
		}
		case "unwear": {
			int armorSlot = Arrays.asList(ARMOR_SLOTS).indexOf(words[2]);
			ItemStack piece = inventory.getArmor(armorSlot);
			if (piece != null) {
				inventory.setItem(inventory.firstEmpty(), piece);
				inventory.setArmor(armorSlot, null);
			}
			out.println(tag + "took off " + (piece == null ? "nothing" : describe(piece)));
			return;
		}
		case "world": {
			World from = player.getWorld();
			player.teleport(worlds.get(words[2]).getSpawnLocation());
			call(new PlayerChangedWorldEvent(player, from));
			out.println(tag + "moved from " + from.getName() + " to " + player.getWorld().getName());
			return;
		}
		case "sneak":
			player.setSneaking(words[2].equals("on"));
			out.println(tag + (player.isSneaking() ? "sneaks" : "stands"));
			return;
		case "look": {
			Location location = player.getLocation();
			location.setYaw(Float.parseFloat(words[2]));
			location.setPitch(Float.parseFloat(words[3]));
			player.teleport(location);
			out.println(tag + "looks at yaw " + location.getYaw() + " pitch " + location.getPitch());
			return;
		}
		case "rightclick": {
			boolean air = words[2].equals("air");
			ItemStack held = player.getItemInHand().getType() == Material.AIR ? null : player.getItemInHand();
			Block clicked = air ? null : player.getTargetBlock(null, 4);
			PlayerInteractEvent event = new PlayerInteractEvent(player, air ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, held, clicked, air ? null : BlockFace.UP);
			out.println(tag + (call(event) ? "cancelled" : "not cancelled") + ", now at " + player.getLocation());
			return;
		}
		case "kill": {
			StandInEntity mob = mob(player, words[2]);
			mob.setKiller(player);
			EntityDeathEvent event = new EntityDeathEvent(mob, new ArrayList<ItemStack>(), Integer.parseInt(words[3]));
			call(event);
			out.println(tag + mob.getType() + " dropped " + event.getDroppedExp() + " exp");
			return;
		}
		case "hit":
		case "shoot": {
			StandInEntity mob = mob(player, words[2]);
			boolean melee = word.equals("hit");
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(melee ? player : new StandInEntity.StandInArrow(player, player.getEyeLocation()), mob,
					melee ? DamageCause.ENTITY_ATTACK : DamageCause.PROJECTILE, Double.parseDouble(words[3]));
			out.println(tag + mob.getType() + (call(event) ? " was not hurt" : " took " + event.getDamage() + " damage"));
			return;
		}
		case "hurt": {
			EntityDamageEvent event = new EntityDamageEvent(player, DamageCause.CUSTOM, Double.parseDouble(words[2]));
			out.println(tag + (call(event) ? "was not hurt" : "took " + event.getDamage() + " damage"));
			return;
		}
		case "break": {
			BlockBreakEvent event = new BlockBreakEvent(blockInFront(player, Material.valueOf(words[2].toUpperCase(Locale.ROOT))), player);
			event.setExpToDrop(Integer.parseInt(words[3]));
			out.println(tag + (call(event) ? "cancelled" : event.getBlock().getType() + " drops " + event.getExpToDrop() + " exp"));
			return;
		}
		case "place": {
			ItemStack held = player.getItemInHand();
			if (held.getType() == Material.AIR) {
				throw new IllegalArgumentException("the hand is empty");
			}
			Block placed = blockInFront(player, held.getType());
			// canBuild is always true here, whereas a real server passes whether the player may
			// build at that spot.
			if (call(new BlockPlaceEvent(placed, placed.getState(), player.getWorld().getBlockAt(placed.getX(), placed.getY() - 1, placed.getZ()), held, player, true))) {
				out.println(tag + "cancelled");
			} else {
				held.setAmount(held.getAmount() - 1);
				inventory.setItem(inventory.getHeldItemSlot(), held);
				out.println(tag + "placed " + placed);
			}
			return;
		}
		case "smelt": {
			StandInWorld.StandInBlock furnace = blockInFront(player, Material.FURNACE);
			StandInInventory.Furnace slots = (StandInInventory.Furnace) ((StandInWorld.StandInFurnace) furnace.getState()).getInventory();
			slots.setSmelting(copy(inventory.getItem(Integer.parseInt(words[2]))));
			slots.setFuel(copy(inventory.getItem(Integer.parseInt(words[3]))));
			// The burn time passed is always 1600 whatever the fuel; a real furnace passes the
			// burn time of the fuel in its slot.
			out.println(tag + (call(new FurnaceBurnEvent(furnace, slots.getFuel(), 1600)) ? "does not burn" : "burns"));
			return;
		}
		case "dispense": {
			BlockDispenseEvent event = new BlockDispenseEvent(blockInFront(player, Material.DISPENSER), inventory.getItem(Integer.parseInt(words[2])).clone(), new Vector(0, 0, 0));
			out.println(tag + (call(event) ? "kept" : "dispensed"));
			return;
		}
		case "craft":
			craft(player, Arrays.copyOfRange(words, 2, words.length), tag);
			return;
		default:
			out.println("Unknown command: " + words[0]);
		}
	}

	/** As on a real server, an executor's exception is reported and the sender told of an internal error. */
	private void runCommand(CommandSender sender, String[] words) {
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			out.println("Unhandled exception executing command '" + words[0] + "' in plugin " + command.getPlugin().getName() + ": " + e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
	}

	/**
	 * Puts the cells' stacks in a grid; the first matching recipe's result goes through PrepareItemCraftEvent and, if one is left, CraftItemEvent.
	 * A tenth word "shift" is a shift-click: as on a real server the event fires once, and crafting goes on while the grid, prepared again, yields the same result.
	 */
	private void craft(StandInPlayer player, String[] cells, String tag) {
		StandInInventory.Player inventory = player.getInventory();
		StandInInventory.Crafting grid = new StandInInventory.Crafting();
		for (int i = 0; i < 9 && i < cells.length; i++) {
			if (!cells[i].equals("-")) {
				int slot = Integer.parseInt(cells[i]);
				grid.setItem(i, inventory.getItem(slot));
				inventory.setItem(slot, null);
			}
		}
		Recipe recipe = prepare(grid);
		if (grid.getResult() == null) {
			out.println(tag + "no result");
		} else {
			out.println(tag + "result " + describe(grid.getResult()));
			boolean shift = cells.length > 9 && cells[9].equals("shift");
			ItemStack first = grid.getResult();
			if (!call(new CraftItemEvent(recipe, grid, shift)) && grid.getResult() != null) {
				do {
					ItemStack[] matrix = grid.getMatrix();
					for (int i = 0; i < 9; i++) {
						if (matrix[i] != null) {
							matrix[i].setAmount(matrix[i].getAmount() - 1);
							grid.setItem(i, matrix[i]);
						}
					}
					inventory.addItem(grid.getResult());
					out.println(tag + "crafted " + describe(grid.getResult()));
				} while (shift && prepare(grid) != null && first.isSimilar(grid.getResult()));
			}
		}
		for (ItemStack cell : grid.getMatrix()) {
			if (cell != null && cell.getAmount() > 0) {
				inventory.setItem(inventory.firstEmpty(), cell);
			}
		}
	}

	/** Sets the first matching recipe's result, calls PrepareItemCraftEvent and returns that recipe, or null. */
	private Recipe prepare(StandInInventory.Crafting grid) {
		Recipe recipe = null;
		grid.setResult(null);
		for (Recipe candidate : recipes) {
			// Every recipe is cast to a shaped one, and only the shape as written is tried, where
			// vanilla crafting also matches a shaped recipe mirrored left to right.
			if (recipe == null && matches((ShapedRecipe) candidate, grid.getMatrix())) {
				recipe = candidate;
				grid.setResult(candidate.getResult());
			}
		}
		call(new PrepareItemCraftEvent(grid, false));
		return recipe;
	}

	/** A shape smaller than 3x3 matches at any offset; cells match by material alone. */
	private static boolean matches(ShapedRecipe recipe, ItemStack[] matrix) {
		String[] shape = recipe.getShape();
		Map<Character, ItemStack> ingredients = recipe.getIngredientMap();
		for (int top = 0; top + shape.length <= 3; top++) {
			for (int left = 0; left + shape[0].length() <= 3; left++) {
				boolean all = true;
				for (int cell = 0; cell < 9; cell++) {
					int row = cell / 3 - top;
					int column = cell % 3 - left;
					ItemStack wanted = row >= 0 && row < shape.length && column >= 0 && column < shape[0].length() ? ingredients.get(shape[row].charAt(column)) : null;
					all &= wanted == null ? matrix[cell] == null : matrix[cell] != null && matrix[cell].getType() == wanted.getType();
				}
				if (all) {
					return true;
				}
			}
		}
		return false;
	}

	private StandInPlayer player(String name) {
		return players.get(name);
	}

	private static StandInEntity mob(Player player, String type) {
		return new StandInEntity(EntityType.valueOf(type.toUpperCase(Locale.ROOT)), player.getLocation());
	}

	private static StandInWorld.StandInBlock blockInFront(Player player, Material type) {
		Block target = player.getTargetBlock(null, 2);
		return new StandInWorld.StandInBlock(target.getWorld(), target.getX(), target.getY(), target.getZ(), type);
	}

	private static ItemStack copy(ItemStack stack) {
		return stack == null ? null : stack.clone();
	}

	/** Head for helmets and heads, then chest, legs and feet. */
	private static int armorSlotOf(Material type) {
		if (type == Material.PLAYER_HEAD || type == Material.DRAGON_HEAD) {
			return 0;
		}
		for (int slot = 0; slot < 4; slot++) {
			if (type.name().endsWith(ARMOR_SUFFIXES[slot])) {
				return slot;
			}
		}
		throw new IllegalArgumentException(type + " is not worn");
	}

	/** True when the event was cancelled. */
	private boolean call(Event event) {
		pluginManager.callEvent(event);
		return event instanceof Cancellable && ((Cancellable) event).isCancelled();
	}

	private static String describe(ItemStack stack) {
		StandInItemMeta meta = (StandInItemMeta) stack.getItemMeta();
		return stack.getAmount() + " " + stack.getType() + (meta == null ? "" : meta.describe());
	}

	private void printInventory(StandInPlayer player) {
		String tag = "[inv " + player.getName() + "] ";
		StandInInventory.Player inventory = player.getInventory();
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out.println(tag + "slot " + slot + ": " + describe(inventory.getItem(slot)));
			}
		}
		for (int slot = 0; slot < 4; slot++) {
			if (inventory.getArmor(slot) != null) {
				out.println(tag + ARMOR_SLOTS[slot] + ": " + describe(inventory.getArmor(slot)));
			}
		}
		out.println(tag + "max health " + player.getMaxHealth());
		for (PotionEffect effect : player.getActivePotionEffects()) {
			out.println(tag + "effect " + effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
		}
		out.println(tag + "in " + player.getLocation());
	}


	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public StandInPluginManager getPluginManager() {
		return pluginManager;
	}

	public StandInScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public ItemFactory getItemFactory() {
		return this;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public ItemMeta getItemMeta(Material material) {
		return StandInItemMeta.forMaterial(material);
	}

	public boolean equals(ItemMeta meta1, ItemMeta meta2) {
		boolean empty1 = meta1 == null || ((StandInItemMeta) meta1).isEmpty();
		boolean empty2 = meta2 == null || ((StandInItemMeta) meta2).isEmpty();
		return empty1 || empty2 ? empty1 && empty2 : meta1.equals(meta2);
	}

	/** The console: every permission, messages printed as they are. */
	private static final class Console implements ConsoleCommandSender {
		private final PrintStream out;

		Console(PrintStream out) {
			this.out = out;
		}

		public void sendMessage(String message) {
			out.println(message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean isOp() {
			return true;
		}

		/**
		 * Ignored here; a real server's console throws UnsupportedOperationException when its
		 * operator status is set.
		 */
		public void setOp(boolean value) {
		}

		public boolean hasPermission(String name) {
			return true;
		}
	}
}
