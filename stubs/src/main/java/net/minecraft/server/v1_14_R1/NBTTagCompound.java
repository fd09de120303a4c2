// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps its keys in the order they were set. */
public class NBTTagCompound implements NBTBase {
	private final Map<String, NBTBase> map = new LinkedHashMap<>();

	public byte getTypeId() {
		return 10;
	}


	/** Returns the tag that the key held before, or null. */
	public NBTBase set(String key, NBTBase value) {
		return map.put(key, value);
	}

	public void setInt(String key, int value) {
		map.put(key, new NBTTagInt(value));
	}

	public void setFloat(String key, float value) {
		map.put(key, new NBTTagFloat(value));
	}

	public void setDouble(String key, double value) {
		map.put(key, new NBTTagDouble(value));
	}

	public void setString(String key, String value) {
		map.put(key, new NBTTagString(value));
	}

	public NBTBase get(String key) {
		return map.get(key);
	}

	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	public void remove(String key) {
		map.remove(key);
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	/** 0 when the key is missing or holds no int. */
	public int getInt(String key) {
		NBTBase value = map.get(key);
		return value instanceof NBTTagInt ? ((NBTTagInt) value).asValue() : 0;
	}

	/** An empty string when the key is missing or holds no string. */
	public String getString(String key) {
		NBTBase value = map.get(key);
		return value instanceof NBTTagString ? ((NBTTagString) value).asValue() : "";
	}

	public NBTTagCompound getCompound(String key) {
		NBTBase value = map.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** The list under the key when its entries have the given type id, else an empty list. */
	public NBTTagList getList(String key, int typeId) {
		NBTBase value = map.get(key);
		if (value instanceof NBTTagList && (((NBTTagList) value).isEmpty() || ((NBTTagList) value).get(0).getTypeId() == typeId)) {
			return (NBTTagList) value;
		}
		return new NBTTagList();
	}

	public NBTTagCompound clone() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
			copy.map.put(entry.getKey(), entry.getValue().clone());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
			out.append(out.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
		}
		return out.append("}").toString();
	}
}
