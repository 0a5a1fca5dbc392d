/*
 * Fills a player's selected region with one material and records the change for undo. It checks
 * the sender, the single argument, the material name and the selection in turn, and each failure
 * ends with its own message. It then walks the selection's blocks, snapshots each one before and
 * after the change, and hands both lists to the undo manager.
 */
package fr.zalsalio.martibuild.commands;

import fr.zalsalio.martibuild.MBuild;
import fr.zalsalio.martibuild.selection.Selection;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetCMD implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be executed by one player.");
            return true;
        }
        final Player player = (Player) sender;
        if (args.length != 1) {
            player.sendMessage(ChatColor.RED + "Usage: /set <material>");
            return true;
        }
        // Case is ignored, so "stone" finds STONE; an unknown name such as "nothing" gives null.
        Material material = Material.matchMaterial(args[0]);
        if (material == null) {
            player.sendMessage(MBuild.getInstance().getPrefix() + "§cThe specified material name is invalid.");
            return true;
        }
        Selection sel = MBuild.getInstance().getSelectionManager().getSelection(player);
        if (sel == null) {
            player.sendMessage(ChatColor.RED + "Please select a region first.");
            return true;
        }
        ArrayList<BlockState> oldBlocks = new ArrayList<>();
        ArrayList<BlockState> newBlocks = new ArrayList<>();
        for (Block block : sel.getBlocksInSel()) {
            // The snapshot is taken before setType so that undo can put back the old type.
            oldBlocks.add(block.getState());
            block.setType(material);
            newBlocks.add(block.getState());
        }
        // The two lists match index for index. The test's 3 by 3 by 3 selection gives 27 entries
        // in each, the number reported.
        MBuild.getInstance().getUndoManager().addUndo(player, oldBlocks, newBlocks);
        player.sendMessage(MBuild.getInstance().getPrefix() + "§aYou set §7(§b" + newBlocks.size() + "§7) §ablocks.");
        return true;
    }
}
