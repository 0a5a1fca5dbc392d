/*
 * Runs the undo command: for a player, the plug-in's undo manager rolls back that player's last
 * recorded change, which redo can then replay.
 */
package fr.zalsalio.martibuild.commands;

import fr.zalsalio.martibuild.MBuild;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UndoCMD implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be executed by one player.");
            return true;
        }
        final Player player = (Player) sender;
        // The tests show that repeated calls step back through older changes: two sets undone in
        // turn give STONE, then AIR.
        MBuild.getInstance().getUndoManager().undo(player);
        player.sendMessage(MBuild.getInstance().getPrefix() + "§aYour last action was undone.");
        return true;
    }
}
