/*
 * Lets players mark selection corners with the selection tool: left-clicking a block sets the
 * first corner and right-clicking a block sets the second. Block breaking is cancelled while the
 * tool is held. The held item is compared with a newly built tool item on every event.
 */
package fr.zalsalio.martibuild.listener;

import fr.zalsalio.martibuild.MBuild;
import fr.zalsalio.martibuild.tools.SelectionTool;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ToolListener implements Listener {

    @EventHandler
    public void onInteract(final PlayerInteractEvent e) {

        Player p = e.getPlayer();
        ItemStack it = e.getItem();

        // The event item is null when the hand is empty, so no comparison is made.
        if (it == null) return;

        if (it.isSimilar(new SelectionTool().item())) {
            createSelection(p, e);
        }
    }

    @EventHandler
    public void onBlockBreak(final BlockBreakEvent e) {
        Player p = e.getPlayer();
        ItemStack it = p.getItemInHand();

        if (it == null) return;

        if (it.isSimilar(new SelectionTool().item())) {
            // Cancelling keeps the left click that sets the first corner from also destroying the
            // clicked block.
            e.setCancelled(true);
        }
    }

    private void createSelection(final Player p, final PlayerInteractEvent e) {

        if (e.getAction() == Action.LEFT_CLICK_BLOCK) {

            MBuild.getInstance().getSelectionManager().setPos1(p, e.getClickedBlock().getLocation());
            p.sendMessage(MBuild.getInstance().getPrefix() + "§aFirst position set");

        } else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            MBuild.getInstance().getSelectionManager().setPos2(p, e.getClickedBlock().getLocation());
            p.sendMessage(MBuild.getInstance().getPrefix() + "§aSecond position set");
        }
    }
}
