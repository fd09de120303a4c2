// Stand-in server, not a real one: tasks that run on server ticks, all on the console's thread.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInScheduler implements BukkitScheduler {
	private final PrintStream out;
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long currentTick;
	private int nextId = 1;

	public StandInScheduler(PrintStream out) {
		this.out = out;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	/** First run after delay ticks (at least one), then every period ticks; a negative period runs once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] {currentTick + Math.max(1, delay), period, nextId});
		tasks.add(task);
		return nextId++;
	}

	/** Runs the tasks that are due on the next tick. */
	public void tick() {
		currentTick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] time = times.get(i);
			if (time[0] > currentTick) {
				continue;
			}
			Runnable task = tasks.get(i);
			if (time[1] > 0) {
				time[0] = currentTick + time[1];
			} else {
				times.remove(i);
				tasks.remove(i--);
			}
			try {
				task.run();
			} catch (RuntimeException e) {
				out.println("Task #" + time[2] + " threw " + e);
			}
		}
	}
}
