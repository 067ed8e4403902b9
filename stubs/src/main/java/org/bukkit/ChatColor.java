// Stand-in for Bukkit 1.9's org.bukkit.ChatColor: the colours the plug-in uses, as § codes.
package org.bukkit;

import java.util.regex.Pattern;

/**
 * Eight codes only; Bukkit's enum also has BLACK, BOLD and more.
 */
public enum ChatColor {
    AQUA('b'), BLUE('9'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f'), YELLOW('e'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final Pattern STRIP_COLOR_PATTERN = Pattern.compile("(?i)" + COLOR_CHAR + "[0-9A-FK-OR]");
    private final String code;

    ChatColor(char code) {
        this.code = new String(new char[]{COLOR_CHAR, code});
    }

    @Override
    public String toString() {
        return code;
    }

    public static String stripColor(String input) {
        return input == null ? null : STRIP_COLOR_PATTERN.matcher(input).replaceAll("");
    }
}
