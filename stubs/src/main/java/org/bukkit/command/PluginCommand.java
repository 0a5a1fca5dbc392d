// Stand-in for the Bukkit API: a plug-in's command, run by its executor and completed by its tab completer.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String label) {
        super(label);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // With no completer set this throws. Bukkit falls back to the executor, then to player
        // names.
        return tabCompleter.onTabComplete(sender, this, alias, args);
    }
}
