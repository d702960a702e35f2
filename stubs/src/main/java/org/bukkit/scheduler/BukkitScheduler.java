// Stand-in for the Bukkit API's scheduler: a task runs once the server has ticked the given number of times.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick = 0;

    /**
     * Bukkit rejects null or disabled plugins; here ignored.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + Math.max(1, delay), due -> new ArrayList<>()).add(task);
    }

    public void tick() {
        tick++;
        List<Runnable> due = tasks.remove(tick);
        if (due != null) {
            for (Runnable task : due) {
                task.run();
            }
        }
    }
}
