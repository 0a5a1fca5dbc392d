/*
 * Gives a player the selection tool through a new SelectionTool, then confirms with a prefixed
 * message; other senders get a plain refusal.
 */
package fr.zalsalio.martibuild.commands;

import fr.zalsalio.martibuild.MBuild;
import fr.zalsalio.martibuild.tools.SelectionTool;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SelectionToolCMD implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be executed by one player.");
            return true;
        }
        final Player player = (Player) sender;
        // Per the tests, left and right clicks set the corners, and breaking a block is cancelled,
        // only after this item is held.
        new SelectionTool().get(player);
        player.sendMessage(MBuild.getInstance().getPrefix() + "§aYou received the selection tool.");
        return true;
    }
}
