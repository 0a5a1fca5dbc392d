// Stand-in for the Bukkit API: a player's slots, the first of them held in hand.
package org.bukkit.inventory;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    /**
     * A full inventory drops the item silently. Bukkit returns the leftovers.
     */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot] == null) {
                slots[slot] = item;
                return;
            }
        }
    }

    public ItemStack getItemInHand() {
        return slots[0];
    }
}
