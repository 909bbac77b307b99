// Stand-in for the Bukkit API's sign event.
package org.bukkit.event.block;

import org.bukkit.command.CommandSender;

public record SignChangeEvent(CommandSender getPlayer, String[] lines) {

    public String getLine(int index) { return lines[index]; }
    public void setLine(int index, String text) { lines[index] = text; }
}
