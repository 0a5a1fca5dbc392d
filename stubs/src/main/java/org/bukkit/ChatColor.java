// Stand-in for the Bukkit API: chat colors as their section-sign codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two colors here, unlike Bukkit, which has sixteen plus formats.
     */
    RED('c'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
