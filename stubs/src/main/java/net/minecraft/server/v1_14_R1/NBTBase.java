// Stand-in for the game server's v1_14_R1 NBT classes, not the real ones: only what the plug-in and the stand-in use.
package net.minecraft.server.v1_14_R1;

public interface NBTBase {
	byte getTypeId();

	NBTBase clone();
}
