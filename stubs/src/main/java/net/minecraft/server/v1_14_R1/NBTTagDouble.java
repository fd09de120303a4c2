// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

public class NBTTagDouble implements NBTBase {
	private final double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	public double asValue() {
		return data;
	}

	public byte getTypeId() {
		return 6;
	}

	public NBTTagDouble clone() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagDouble && ((Object) data).equals(((Object) ((NBTTagDouble) o).data));
	}

	@Override
	public int hashCode() {
		return ((Object) data).hashCode();
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
