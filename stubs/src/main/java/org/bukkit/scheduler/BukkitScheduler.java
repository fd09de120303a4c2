// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);

	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
