// Stand-in for the emulator.
package com.eu.habbo.plugin;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

public class PluginManager
{
    private final List<EventListener> listeners = new ArrayList<>();

    public void registerEvents(HabboPlugin plugin, EventListener listener) { listeners.add(listener); }

    public void fireEvent(Object event) throws Exception {
        for (EventListener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    /**
     * Reads plugin.json from the class path here, while the emulator loads plugin jars from its
     * plugins folder.
     */
    public void loadPlugins() throws Exception {
        ClassLoader loader = PluginManager.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("plugin.json")))
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                String main = JsonParser.parseReader(reader).getAsJsonObject().get("main").getAsString();
                ((HabboPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
            }
    }
}
