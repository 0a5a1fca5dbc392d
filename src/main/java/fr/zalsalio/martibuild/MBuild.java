/*
 * Bukkit plugin entry point that, on enable, creates one selection manager and one undo manager,
 * binds each building command to its executor, and gives every command declared in the plugin
 * description a tab completer. It then registers the selection-tool listener. Other classes reach
 * the managers through the static instance, so that field is set first in onEnable.
 */
package fr.zalsalio.martibuild;

import fr.zalsalio.martibuild.commands.BoxCMD;
import fr.zalsalio.martibuild.commands.FloorCMD;
import fr.zalsalio.martibuild.commands.RedoCMD;
import fr.zalsalio.martibuild.commands.SelectionToolCMD;
import fr.zalsalio.martibuild.commands.SetCMD;
import fr.zalsalio.martibuild.commands.SetDirCMD;
import fr.zalsalio.martibuild.commands.TabComplete;
import fr.zalsalio.martibuild.commands.UndoCMD;
import fr.zalsalio.martibuild.listener.ToolListener;
import fr.zalsalio.martibuild.selection.SelectionManager;
import fr.zalsalio.martibuild.undo.UndoManager;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.plugin.java.JavaPlugin;

public final class MBuild extends JavaPlugin {

    /**
     * Set in onEnable and read by the executors and the listener through getInstance; it stays
     * null until the server enables the plugin.
     */
    private static MBuild INSTANCE;

    private SelectionManager selectionManager;
    private UndoManager undoManager;

    @Override
    public void onEnable() {

        INSTANCE = this;

        undoManager = new UndoManager();
        selectionManager = new SelectionManager();

        registerCommands();

        getServer().getPluginManager().registerEvents(new ToolListener(), this);
    }

    @Override
    public void onDisable() {

    }

    private void registerCommands() {

        // register commands
        getCommand("set").setExecutor(new SetCMD());
        getCommand("setdir").setExecutor(new SetDirCMD());
        getCommand("seltool").setExecutor(new SelectionToolCMD());
        getCommand("box").setExecutor(new BoxCMD());
        getCommand("floor").setExecutor(new FloorCMD());
        getCommand("undo").setExecutor(new UndoCMD());
        getCommand("redo").setExecutor(new RedoCMD());

        // register tab completer
        List<Command> cmds = PluginCommandYamlParser.parse(this);
        for (Command cmd : cmds) {
            getCommand(cmd.getLabel()).setTabCompleter(new TabComplete());
        }
    }

    public static MBuild getInstance() {
        return INSTANCE;
    }

    /**
     * Chat prefix put in front of plugin messages; the § codes set the colours.
     */
    public String getPrefix() {
        return "§6ᴍʙᴜɪʟᴅ §7» ";
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    public UndoManager getUndoManager() {
        return undoManager;
    }
}
