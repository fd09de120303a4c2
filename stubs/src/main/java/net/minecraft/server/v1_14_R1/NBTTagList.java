// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds tags of any mix of types, unlike the game's list, which rejects an entry whose type
 * differs from the others.
 */
public class NBTTagList extends NBTList<NBTBase> {
	private final List<NBTBase> list = new ArrayList<>();

	public byte getTypeId() {
		return 9;
	}

	@Override
	public NBTBase get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public NBTBase set(int i, NBTBase element) {
		return list.set(i, element);
	}

	@Override
	public void add(int i, NBTBase element) {
		list.add(i, element);
	}

	@Override
	public NBTBase remove(int i) {
		return list.remove(i);
	}

	public String getString(int i) {
		NBTBase element = list.get(i);
		return element instanceof NBTTagString ? ((NBTTagString) element).asValue() : "";
	}

	public NBTTagCompound getCompound(int i) {
		NBTBase element = list.get(i);
		return element instanceof NBTTagCompound ? (NBTTagCompound) element : new NBTTagCompound();
	}

	public NBTTagList clone() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase element : list) {
			copy.list.add(element.clone());
		}
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("[");
		for (NBTBase element : list) {
			out.append(out.length() > 1 ? "," : "").append(element);
		}
		return out.append("]").toString();
	}
}
