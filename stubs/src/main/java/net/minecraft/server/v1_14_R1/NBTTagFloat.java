// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

public class NBTTagFloat implements NBTBase {
	private final float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	public float asValue() {
		return data;
	}

	public byte getTypeId() {
		return 5;
	}

	public NBTTagFloat clone() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagFloat && ((Object) data).equals(((Object) ((NBTTagFloat) o).data));
	}

	@Override
	public int hashCode() {
		return ((Object) data).hashCode();
	}

	@Override
	public String toString() {
		return data + "f";
	}
}
