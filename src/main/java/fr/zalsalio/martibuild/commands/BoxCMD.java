/*
 * Handles the box command. After checking that the sender is a player, that the material argument
 * resolves and that a selection exists, it snapshots every block state in the selection. It then
 * builds a hollow cuboid shell of the material between the two corners, snapshots the selection
 * again and hands both lists to the undo manager. Both lists are filled by iterating the same
 * selection, so entries at the same index describe the same block.
 */
package fr.zalsalio.martibuild.commands;

import fr.zalsalio.martibuild.MBuild;
import fr.zalsalio.martibuild.selection.Position;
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

public class BoxCMD implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be executed by one player.");
            return true;
        }
        final Player player = (Player) sender;
        if (args.length != 1) {
            player.sendMessage(ChatColor.RED + "Usage: /box <material>");
            return true;
        }
        // matchMaterial gives null for a name it cannot resolve, which ends the command with an
        // error before any block is touched.
        Material material = Material.matchMaterial(args[0]);
        if (material == null) {
            player.sendMessage(MBuild.getInstance().getPrefix() + "§cThe specified material name is invalid.");
            return true;
        }
        Selection sel = MBuild.getInstance().getSelectionManager().getSelection(player);
        if (sel == null) {
            player.sendMessage(ChatColor.RED + "Please select a region first.");
            return true;
        } else {
            ArrayList<BlockState> oldBlocks = new ArrayList<>();
            for (Block block : sel.getBlocksInSel()) {
                oldBlocks.add(block.getState());
            }
            // Snapshots are taken even when createBox changes nothing because a corner is missing,
            // so the undo entry then holds identical before and after states.
            createBox(material, sel);
            ArrayList<BlockState> newBlocks = new ArrayList<>();
            for (Block block : sel.getBlocksInSel()) {
                newBlocks.add(block.getState());
            }
            MBuild.getInstance().getUndoManager().addUndo(player, oldBlocks, newBlocks);
            player.sendMessage(ChatColor.GREEN + "The box has been successfully created.");
            return true;
        }
    }

    /**
     * Clears the interior to air, then sets every block on the six faces of the bounding cuboid.
     * For corners (0,0,0) and (4,3,4), x and z from 1 to 3 with y from 1 to 2 become air, and any
     * block with x or z equal to 0 or 4, or y equal to 0 or 3, gets the material. If either corner
     * is null nothing happens, and all blocks are taken from the first corner's world.
     */
    public void createBox(final Material material, final Selection sel) {
        Position position = sel.getPosition();
        if (position.getPos1() != null && position.getPos2() != null) {
            final int topBlockX = Math.max(position.getPos1().getBlockX(), position.getPos2().getBlockX());
            final int bottomBlockX = Math.min(position.getPos1().getBlockX(), position.getPos2().getBlockX());
            final int topBlockY = Math.max(position.getPos1().getBlockY(), position.getPos2().getBlockY());
            final int bottomBlockY = Math.min(position.getPos1().getBlockY(), position.getPos2().getBlockY());
            final int topBlockZ = Math.max(position.getPos1().getBlockZ(), position.getPos2().getBlockZ());
            final int bottomBlockZ = Math.min(position.getPos1().getBlockZ(), position.getPos2().getBlockZ());
            // These bounds are exclusive, so an axis spanning only one or two blocks has no
            // interior and nothing is cleared to air.
            for (int x = bottomBlockX + 1; x < topBlockX; ++x) {
                for (int z = bottomBlockZ + 1; z < topBlockZ; ++z) {
                    for (int y = bottomBlockY + 1; y < topBlockY; ++y) {
                        Block block = position.getPos1().getWorld().getBlockAt(x, y, z);
                        block.setType(Material.AIR);
                    }
                }
            }
            for (int x = bottomBlockX; x <= topBlockX; ++x) {
                for (int z = bottomBlockZ; z <= topBlockZ; ++z) {
                    for (int y = bottomBlockY; y <= topBlockY; ++y) {
                        if (x == bottomBlockX || x == topBlockX || z == bottomBlockZ || z == topBlockZ || y == bottomBlockY || y == topBlockY) {
                            Block block = position.getPos1().getWorld().getBlockAt(x, y, z);
                            block.setType(material);
                        }
                    }
                }
            }
        }
    }
}
