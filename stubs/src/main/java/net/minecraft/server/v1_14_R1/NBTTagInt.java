// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

public class NBTTagInt implements NBTBase {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	public int asValue() {
		return data;
	}

	public byte getTypeId() {
		return 3;
	}

	public NBTTagInt clone() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagInt && ((Object) data).equals(((Object) ((NBTTagInt) o).data));
	}

	@Override
	public int hashCode() {
		return ((Object) data).hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(data);
	}
}
