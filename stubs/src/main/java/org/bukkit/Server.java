// A stand-in for the Bukkit API. It is what JavaPlugin.getServer() gives: plug-in manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final World world = new World();
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;

    public Server getPluginManager() { return this; }

    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(method, listener));
            }
        }
    }

    public void callEvent(Object event) {
        // Runs handlers in registration order with no priorities, unlike Bukkit.
        for (Map.Entry<Method, Listener> handler : handlers) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getKey().invoke(handler.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void runTask(JavaPlugin plugin, Runnable task) { runTaskLater(plugin, task, 1); }

    /**
     * Scheduling the same Runnable twice replaces its earlier run, whereas Bukkit would keep two
     * separate tasks.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            tick++;
            for (Runnable task : new ArrayList<>(tasks.keySet())) {
                if (tasks.get(task) == tick) {
                    tasks.remove(task);
                    task.run();
                }
            }
        }
    }
}
