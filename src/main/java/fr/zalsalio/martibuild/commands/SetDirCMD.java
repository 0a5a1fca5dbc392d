/*
 * Handles the setdir command, which places a line of blocks along the player's view direction. It
 * checks the sender, the material and an integer length, and snaps the direction to the nearest
 * axis when -r is given. It then steps forward once per block, capturing each block's state before
 * and after setting it, so the whole line becomes one undo step.
 */
package fr.zalsalio.martibuild.commands;

import fr.zalsalio.martibuild.MBuild;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SetDirCMD implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be executed by one player.");
            return true;
        } else {
            final Player player = (Player) sender;
            if (args.length < 2) {
                player.sendMessage(MBuild.getInstance().getPrefix() + "§cUsage: /setdir <material> <length> [-r]");
                return true;
            } else {
                final Material material = Material.matchMaterial(args[0]);
                if (material == null) {
                    player.sendMessage(MBuild.getInstance().getPrefix() + "§cThe specified material name is invalid.");
                    return true;
                } else {
                    int length;
                    try {
                        // Any integer is accepted; a zero or negative length skips the loop, and
                        // an undo step with empty lists is still recorded.
                        length = Integer.parseInt(args[1]);
                    } catch (NumberFormatException e) {
                        player.sendMessage(MBuild.getInstance().getPrefix() + "§cThe specified length is invalid.");
                        return true;
                    }
                    Vector direction = player.getLocation().getDirection();
                    if (args.length > 2 && args[2] != null) {
                        if (args[2].equalsIgnoreCase("-r")) {
                            direction = roundDirection(direction);
                        }
                    }
                    // The start is the player's location moved one direction step, and the loop
                    // adds another step before placing, so the first block sits two steps from the
                    // player's location.
                    Vector position = player.getLocation().add(direction).toVector();
                    ArrayList<BlockState> oldBlocks = new ArrayList<>();
                    ArrayList<BlockState> newBlocks = new ArrayList<>();
                    for (int i = 0; i < length; ++i) {
                        position.add(direction);
                        Block block = player.getWorld().getBlockAt(position.toLocation(player.getWorld()));
                        oldBlocks.add(block.getState());
                        block.setType(material);
                        newBlocks.add(block.getState());
                    }
                    MBuild.getInstance().getUndoManager().addUndo(player, oldBlocks, newBlocks);
                    player.sendMessage(MBuild.getInstance().getPrefix() + "§aYou set §7(§b" + length + "§7) §ablocks in the direction.");
                    return true;
                }
            }
        }
    }

    /**
     * Snaps a direction to the unit vector of its dominant axis, keeping that component's sign. A
     * y component strictly larger in magnitude than both others wins first, then an x strictly
     * larger than both; every other case, ties included, falls to z. For example (0.6, -0.2, 0.77)
     * gives (0,0,1), and (0.5, 0, -0.5) ties x with z, so it gives (0,0,-1).
     */
    private Vector roundDirection(final Vector direction) {
        double x = direction.getX();
        double y = direction.getY();
        double z = direction.getZ();
        double ax = Math.abs(x);
        double ay = Math.abs(y);
        double az = Math.abs(z);
        if (ay > ax && ay > az) {
            if (y > 0.0D) {
                return new Vector(0, 1, 0);
            } else {
                return new Vector(0, -1, 0);
            }
        } else if (ax > ay && ax > az) {
            if (x > 0.0D) {
                return new Vector(1, 0, 0);
            } else {
                return new Vector(-1, 0, 0);
            }
        } else {
            if (z > 0.0D) {
                return new Vector(0, 0, 1);
            } else {
                return new Vector(0, 0, -1);
            }
        }
    }
}
