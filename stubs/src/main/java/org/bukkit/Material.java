// Stand-in for the Bukkit API: a few materials, blocks and items.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GLASS, OAK_PLANKS, COBBLESTONE, SPECTRAL_ARROW;

    /**
     * Exact case-insensitive match only. Bukkit also turns spaces into underscores and accepts a
     * minecraft: prefix.
     */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
