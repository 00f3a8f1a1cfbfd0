// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
// A listener's @EventHandler methods get every event their parameter takes, in priority order; those with
// ignoreCancelled skip a break event that an earlier handler has cancelled.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(EventPriority priority, boolean ignoreCancelled, Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null) {
				handlers.add(new Handler(annotation.priority(), annotation.ignoreCancelled(), listener, method));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	public void callEvent(Object event) {
		for (Handler handler : handlers) {
			boolean skip = handler.ignoreCancelled() && event instanceof BlockBreakEvent broken && broken.isCancelled();
			if (!skip && handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
}
