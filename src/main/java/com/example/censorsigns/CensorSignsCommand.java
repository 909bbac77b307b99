/*
 * Runs the plug-in's reload command: a single argument equal to "reload" in any letter case makes
 * the plug-in re-read its configuration and confirms this to the sender.
 */
package com.example.censorsigns;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CensorSignsCommand implements CommandExecutor {

    private final CensorSigns plugin;

    public CensorSignsCommand(CensorSigns plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
            // Any other argument count or word ends here without reloading, and false makes the
            // server show the command's usage.
            return false;
        }
        plugin.loadConfiguration();
        sender.sendMessage("§a[CensorSigns] §fConfiguration reloaded.");
        return true;
    }
}
