// Stand-in server, not a real one: item meta for the stand-in Bukkit API, and its NBT form for CraftItemStack.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;
import net.minecraft.server.v1_14_R1.NBTTagString;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Name, lore, enchantments, flags and unbreakable, plus every tag it has no field for (such as
 * AttributeModifiers), which it keeps as they are.
 */
public class StandInItemMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;
	private NBTTagCompound unhandledTags = new NBTTagCompound();

	/** The meta kind a material takes: leather armor, heads, or plain; none for AIR. */
	public static StandInItemMeta forMaterial(Material material) {
		if (material == Material.AIR) {
			return null;
		}
		if (material.name().startsWith("LEATHER_")) {
			return new Leather();
		}
		// Only PLAYER_HEAD and DRAGON_HEAD get skull meta here, while a real server gives skull
		// meta to every skull and head material, such as the zombie or creeper head.
		return material == Material.PLAYER_HEAD || material == Material.DRAGON_HEAD ? new Skull() : new StandInItemMeta();
	}

	public boolean hasDisplayName() {
		return displayName != null && !displayName.isEmpty();
	}

	/** An empty string when the item has no name. */
	public String getDisplayName() {
		return displayName == null ? "" : displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}


	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}


	public boolean hasEnchant(Enchantment ench) {
		return enchantments.containsKey(ench);
	}



	/** Refuses a level above the enchantment's maximum unless the restriction is ignored. */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) {
			return false;
		}
		Integer old = enchantments.put(ench, level);
		return old == null || old != level;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		Collections.addAll(flags, itemFlags);
	}



	public boolean isUnbreakable() {
		return unbreakable;
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	/** True when the meta holds nothing, so that the stack counts as having no meta. */
	public boolean isEmpty() {
		return displayName == null && lore == null && enchantments.isEmpty() && flags.isEmpty() && !unbreakable && unhandledTags.isEmpty();
	}

	@Override
	public StandInItemMeta clone() {
		try {
			StandInItemMeta copy = (StandInItemMeta) super.clone();
			copy.lore = getLore();
			copy.enchantments = new LinkedHashMap<>(enchantments);
			copy.flags = EnumSet.noneOf(ItemFlag.class);
			copy.flags.addAll(flags);
			copy.unhandledTags = unhandledTags.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		StandInItemMeta other = (StandInItemMeta) o;
		return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && enchantments.equals(other.enchantments)
				&& flags.equals(other.flags) && unbreakable == other.unbreakable && unhandledTags.equals(other.unhandledTags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, enchantments, flags, unbreakable, unhandledTags);
	}

	/** The item's tag: display (Name, Lore, color), Enchantments, HideFlags, Unbreakable, SkullOwner and the rest. */
	public NBTTagCompound toTag() {
		NBTTagCompound tag = unhandledTags.clone();
		NBTTagCompound display = new NBTTagCompound();
		if (displayName != null) {
			display.setString("Name", displayName);
		}
		if (lore != null) {
			NBTTagList lines = new NBTTagList();
			for (String line : lore) {
				lines.add(new NBTTagString(line));
			}
			display.set("Lore", lines);
		}
		writeDisplay(display);
		if (!display.isEmpty()) {
			tag.set("display", display);
		}
		if (!enchantments.isEmpty()) {
			NBTTagList list = new NBTTagList();
			for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
				NBTTagCompound enchantment = new NBTTagCompound();
				// The id written is the enchantment's getName(), and fromTag reads it back through
				// getByName; a real server writes the enchantment's namespaced key instead.
				enchantment.setString("id", entry.getKey().getName());
				enchantment.setInt("lvl", entry.getValue());
				list.add(enchantment);
			}
			tag.set("Enchantments", list);
		}
		int hideFlags = 0;
		for (ItemFlag flag : flags) {
			hideFlags |= 1 << flag.ordinal();
		}
		if (hideFlags != 0) {
			tag.setInt("HideFlags", hideFlags);
		}
		if (unbreakable) {
			tag.setInt("Unbreakable", 1);
		}
		return tag;
	}

	/** The meta that a tag describes, for an item of the given material. */
	public static StandInItemMeta fromTag(Material material, NBTTagCompound original) {
		StandInItemMeta meta = forMaterial(material);
		NBTTagCompound tag = original.clone();
		NBTTagCompound display = tag.getCompound("display");
		if (display.hasKey("Name")) {
			meta.displayName = display.getString("Name");
		}
		if (display.hasKey("Lore")) {
			NBTTagList lines = display.getList("Lore", 8);
			meta.lore = new ArrayList<>();
			for (int i = 0; i < lines.size(); i++) {
				meta.lore.add(lines.getString(i));
			}
		}
		meta.readDisplay(display);
		NBTTagList enchantments = tag.getList("Enchantments", 10);
		for (int i = 0; i < enchantments.size(); i++) {
			Enchantment ench = Enchantment.getByName(enchantments.getCompound(i).getString("id"));
			if (ench != null) {
				meta.enchantments.put(ench, enchantments.getCompound(i).getInt("lvl"));
			}
		}
		int hideFlags = tag.getInt("HideFlags");
		for (ItemFlag flag : ItemFlag.values()) {
			if ((hideFlags & (1 << flag.ordinal())) != 0) {
				meta.flags.add(flag);
			}
		}
		meta.unbreakable = tag.getInt("Unbreakable") != 0;
		meta.readExtra(tag);
		for (String known : new String[] {"display", "Enchantments", "HideFlags", "Unbreakable"}) {
			tag.remove(known);
		}
		meta.unhandledTags = tag;
		return meta;
	}

	void writeDisplay(NBTTagCompound display) {
	}

	void readDisplay(NBTTagCompound display) {
	}

	/** Reads and removes the tags that a meta kind of its own keeps outside display. */
	void readExtra(NBTTagCompound tag) {
	}

	/** One line for the console's inv: only what is set. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		if (displayName != null) {
			out.append(" name \"").append(displayName).append('"');
		}
		if (lore != null) {
			out.append(" lore ").append(lore);
		}
		if (!enchantments.isEmpty()) {
			out.append(" enchantments ").append(enchantments);
		}
		if (!flags.isEmpty()) {
			out.append(" flags ").append(flags);
		}
		if (unbreakable) {
			out.append(" unbreakable");
		}
		describeExtra(out);
		if (!unhandledTags.isEmpty()) {
			out.append(" tags ").append(unhandledTags);
		}
		return out.toString();
	}

	void describeExtra(StringBuilder out) {
	}

	@Override
	public String toString() {
		return describe().trim();
	}

	/** Leather armor: a dye colour, kept in display.color. */
	public static class Leather extends StandInItemMeta implements LeatherArmorMeta {
		static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA06540);
		private Color color;

		public void setColor(Color color) {
			this.color = color == null || color.equals(DEFAULT_LEATHER_COLOR) ? null : color;
		}

		@Override
		public boolean isEmpty() {
			return super.isEmpty() && color == null;
		}

		@Override
		public Leather clone() {
			return (Leather) super.clone();
		}

		@Override
		public boolean equals(Object o) {
			return super.equals(o) && Objects.equals(color, ((Leather) o).color);
		}

		@Override
		void writeDisplay(NBTTagCompound display) {
			if (color != null) {
				display.setInt("color", color.asRGB());
			}
		}

		@Override
		void readDisplay(NBTTagCompound display) {
			if (display.hasKey("color")) {
				setColor(Color.fromRGB(display.getInt("color")));
			}
		}

		@Override
		void describeExtra(StringBuilder out) {
			if (color != null) {
				out.append(" colour ").append(color);
			}
		}
	}

	/** Heads: an owner's name, kept in SkullOwner. */
	public static class Skull extends StandInItemMeta implements SkullMeta {
		private String owner;

		/**
		 * Always accepts the name and returns true; a real server refuses a name longer than 16
		 * characters and returns false.
		 */
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}

		@Override
		public boolean isEmpty() {
			return super.isEmpty() && owner == null;
		}

		@Override
		public Skull clone() {
			return (Skull) super.clone();
		}

		@Override
		public boolean equals(Object o) {
			return super.equals(o) && Objects.equals(owner, ((Skull) o).owner);
		}

		@Override
		public NBTTagCompound toTag() {
			NBTTagCompound tag = super.toTag();
			if (owner != null) {
				// Written as a plain string; a real server writes SkullOwner as a compound holding
				// the owner's profile.
				tag.setString("SkullOwner", owner);
			}
			return tag;
		}

		@Override
		void readExtra(NBTTagCompound tag) {
			if (tag.hasKey("SkullOwner")) {
				owner = tag.getString("SkullOwner");
				tag.remove("SkullOwner");
			}
		}

		@Override
		void describeExtra(StringBuilder out) {
			if (owner != null) {
				out.append(" skull owner ").append(owner);
			}
		}
	}
}
