// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.event;

/** Each event class holds one; the stand-in's plugin manager keeps its own handler table instead. */
public class HandlerList {
}
