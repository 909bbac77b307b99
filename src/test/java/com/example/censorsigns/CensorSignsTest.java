/*
 * Runs the plug-in end to end on the stub server: it starts the plug-in with its bundled default
 * config, checks that a sign is censored and that the online sender is told, then rewrites the
 * config and reloads it by command.
 */
package com.example.censorsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.Test;

public class CensorSignsTest {

    @Test
    public void censorsSignsAndReloads() throws Exception {
        // This matches the path the stub JavaPlugin builds from the class name CensorSigns, so
        // deleting the file lets the default config be copied in again.
        Path config = Path.of("plugins/CensorSigns/config.yml");
        Files.deleteIfExists(config);
        CommandSender op = new CommandSender("Steve", true);
        // The sender is registered as online so that the notice checked below can reach it.
        Bukkit.getOnlinePlayers().add(op);
        CensorSigns plugin = new CensorSigns();
        plugin.onEnable();

        String[] lines = {"BadWord badwords", "", "", "pay $x a$x now"};
        Bukkit.server.callEvent(new SignChangeEvent(op, lines));
        assertEquals("******* badwords", lines[0]);
        assertTrue(op.messages().get(0).contains("Steve"));

        Files.writeString(config, "banned-words: ['$x', now]\npreserve-word-length: false");
        // The upper-case argument checks that the command ignores case.
        assertTrue(plugin.getCommand("censorsigns").execute(op, "censorsigns", new String[] {"RELOAD"}));
        Bukkit.server.callEvent(new SignChangeEvent(op, lines));
        assertEquals("pay * a$x *", lines[3]);
    }
}
