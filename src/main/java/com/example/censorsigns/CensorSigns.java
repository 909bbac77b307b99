/*
 * Censors banned words on signs as players edit them on a Bukkit server. onEnable writes the
 * default config if absent, loads its settings into fields, then registers this class as the
 * sign-change listener and a command executor that is given the plugin. Each sign edit runs every
 * non-empty line through censorLine and writes back only the lines that changed. If any line
 * changed, it can log the player and message online players who hold the notify permission.
 */
package com.example.censorsigns;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CensorSigns extends JavaPlugin implements Listener {

    private List<String> bannedWords;
    private String replacementChar;
    private boolean preserveLength;
    private boolean notifyStaff;
    private String notificationMessage;
    private boolean enableLogging;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Settings load before the listener is registered, so the fields are filled before the
        // first sign event arrives.
        loadConfiguration();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("censorsigns").setExecutor(new CensorSignsCommand(this));
        getLogger().info("CensorSigns has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("CensorSigns has been disabled!");
    }

    public void loadConfiguration() {
        reloadConfig();
        FileConfiguration config = getConfig();
        // A missing key gives an empty list, and then no line is ever changed.
        bannedWords = config.getStringList("banned-words");
        replacementChar = config.getString("replacement-character", "*");
        preserveLength = config.getBoolean("preserve-word-length", true);
        notifyStaff = config.getBoolean("notify-staff", true);
        notificationMessage = config.getString("notification-message", "§c[CensorSigns] §f%player% tried to place a sign with banned word(s).");
        enableLogging = config.getBoolean("enable-logging", true);
    }

    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        boolean containsBannedWord = false;
        String playerName = event.getPlayer().getName();

        // A sign has four lines, indexed 0 to 3.
        for (int i = 0; i < 4; i++) {
            String originalLine = event.getLine(i);
            if (originalLine == null || originalLine.isEmpty()) {
                continue;
            }

            String censoredLine = censorLine(originalLine);
            if (!originalLine.equals(censoredLine)) {
                containsBannedWord = true;
                event.setLine(i, censoredLine);
            }
        }

        if (containsBannedWord) {
            if (enableLogging) {
                getLogger().info(playerName + " attempted to place a sign with banned words.");
            }
            if (notifyStaff) {
                // The player name is put into a local copy, so the stored template keeps its
                // placeholder for later events.
                final String notification = notificationMessage.replace("%player%", playerName);
                Bukkit.getOnlinePlayers().forEach(player -> {
                    if (player.hasPermission("censorsigns.notify")) {
                        player.sendMessage(notification);
                    }
                });
            }
        }
    }

    // Replaces every whole-word, case-insensitive occurrence of a banned word.
    private String censorLine(String line) {
        String result = line;
        // Words are applied in list order, each to the previous word's output, so a later word can
        // match replacement text.
        for (String word : bannedWords) {
            // Pattern.quote makes regex characters in a banned word match literally.
            Pattern pattern = Pattern.compile("(?<!\\w)" + Pattern.quote(word) + "(?!\\w)", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(result);

            if (preserveLength) {
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    // With "*" the match "BAD" becomes "***". A two-character replacement would
                    // make it six characters.
                    String replacement = replacementChar.repeat(matcher.group().length());
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
                }
                // This copies the text after the last match, which appendReplacement never adds.
                matcher.appendTail(sb);
                result = sb.toString();
            } else {
                // Each match shrinks to one replacement string: "bad word" becomes "* word".
                result = matcher.replaceAll(Matcher.quoteReplacement(replacementChar));
            }
        }
        return result;
    }
}
