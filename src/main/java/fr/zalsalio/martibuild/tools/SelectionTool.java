/*
 * Builds the selection item, a single spectral arrow with a custom display name, and gives it to a
 * player by adding it to their inventory.
 */
package fr.zalsalio.martibuild.tools;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SelectionTool {

    public void get(Player p) {
        p.getInventory().addItem(item());
    }

    public ItemStack item() {
        ItemStack it = new ItemStack(Material.SPECTRAL_ARROW, 1);
        ItemMeta meta = it.getItemMeta();
        meta.setDisplayName("§6sᴇʟᴇᴄᴛɪᴏɴ");
        it.setItemMeta(meta);
        return it;
    }
}
