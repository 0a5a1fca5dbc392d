// Stand-in for the Bukkit API: a stack of items with its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    /**
     * Compares type and display name only; Bukkit compares the whole meta.
     */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type
                && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
    }
}
