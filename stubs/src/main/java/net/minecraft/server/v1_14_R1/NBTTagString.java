// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

public class NBTTagString implements NBTBase {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	public String asValue() {
		return data;
	}

	public byte getTypeId() {
		return 8;
	}

	public NBTTagString clone() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((Object) data).equals(((Object) ((NBTTagString) o).data));
	}

	@Override
	public int hashCode() {
		return ((Object) data).hashCode();
	}

	@Override
	public String toString() {
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
