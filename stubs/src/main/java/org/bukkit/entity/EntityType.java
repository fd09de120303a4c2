// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, ZOMBIE, BLAZE, GHAST, MAGMA_CUBE, PIG_ZOMBIE, WITHER_SKELETON,
	ENDERMAN, ENDERMITE, ENDER_DRAGON, SHULKER
}
