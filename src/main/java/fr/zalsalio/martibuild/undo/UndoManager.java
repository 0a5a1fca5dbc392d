package fr.zalsalio.martibuild.undo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;

/**
 * Holds one Undo per player, keyed by the Player object.
 */
public class UndoManager {

    private Map<Player, Undo> undos;    // Map of undo objects per player
    private Logger logger = Logger.getLogger("UndoManager");

    public UndoManager() {
        this.undos = new HashMap<>();
    }

    // Add a new undo action for a player
    public void addUndo(Player p, ArrayList<BlockState> oldBlock, ArrayList<BlockState> newBlock) {
        // Each call adds this action to the player's Undo, made the first time.
        Undo undo = this.undos.computeIfAbsent(p, player -> new Undo());
        undo.addBlock(oldBlock, newBlock);
        logger.info("Undo action added for player: " + p.getName());
    }

    // Perform a redo action for a player
    public void redo(Player p) {
        // A player with no stored Undo only gets a log line; nothing in the world changes.
        Undo undo = undos.get(p);
        if (undo != null) {
            undo.redo();
            logger.info("Redo action executed for player: " + p.getName());
        } else {
            logger.info("No redo action found for player: " + p.getName());
        }
    }

    // Perform an undo action for a player
    public void undo(Player p) {
        Undo undo = undos.get(p);
        if (undo != null) {
            undo.undo();
            logger.info("Undo action executed for player: " + p.getName());
        } else {
            logger.info("No undo action found for player: " + p.getName());
        }
    }

    // Get the map of undo objects for all players
    public Map<Player, Undo> getUndos() {
        return undos;
    }
}
