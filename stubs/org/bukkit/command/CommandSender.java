// Stand-in for the Bukkit API's player or other command sender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public record CommandSender(String getName, boolean isOp, List<String> messages) {

    public CommandSender(String getName, boolean isOp) { this(getName, isOp, new ArrayList<>()); }
    /**
     * Permission follows op status alone here, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return isOp; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + getName + "] " + message);
    }
}
