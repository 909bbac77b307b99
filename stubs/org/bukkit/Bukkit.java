// Stand-in for the Bukkit API and a Minecraft server; main starts the plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.example.censorsigns.CensorSigns;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Bukkit {

    public static final Bukkit server = new Bukkit();
    private static final List<CommandSender> onlinePlayers = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static List<CommandSender> getOnlinePlayers() { return onlinePlayers; }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every marked handler gets every event here, unlike Bukkit, which calls only
                // handlers whose parameter matches the event type.
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        CommandSender steve = new CommandSender("Steve", true);
        onlinePlayers.add(steve);
        CensorSigns plugin = new CensorSigns();
        plugin.onEnable();
        if (args.length > 0 && args[0].startsWith("/")) {
            plugin.getCommand(args[0].substring(1)).execute(steve, args[0].substring(1), Arrays.copyOfRange(args, 1, args.length));
        } else {
            String[] lines = Arrays.copyOf(args, 4);
            server.callEvent(new SignChangeEvent(steve, lines));
            System.out.println(String.join("\n", Arrays.copyOf(lines, Math.min(args.length, 4))));
        }
        plugin.onDisable();
    }
}
