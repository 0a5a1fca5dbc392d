package fr.zalsalio.martibuild.undo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.block.BlockState;

/**
 * Entries are keyed 1..n, and the highest key is always the most recent action.
 */
public class Undo {

    private Map<Integer, ArrayList<BlockState>> oldBlock;   // Map of old block states
    private Map<Integer, ArrayList<BlockState>> newBlock;   // Map of new block states
    private Map<Integer, ArrayList<BlockState>> redoOldBlock;   // Map of block states restored on Redo action
    private Map<Integer, ArrayList<BlockState>> redoNewBlock;   // Map of block states cleared to air on Redo action

    private Logger logger = Logger.getLogger("UndoLogger");

    public Undo() {
        this.oldBlock = new HashMap<>();
        this.newBlock = new HashMap<>();
        this.redoOldBlock = new HashMap<>();
        this.redoNewBlock = new HashMap<>();
    }

    // Get old block states
    public Map<Integer, ArrayList<BlockState>> getOldBlock() {
        return oldBlock;
    }

    // Get old block states by number
    public ArrayList<BlockState> getOldBlocks(int number) {

        ArrayList<BlockState> blocks = oldBlock.get(number);

        if (blocks == null) return new ArrayList<>();
        return blocks;
    }

    // Get new block states
    public Map<Integer, ArrayList<BlockState>> getNewBlock() {
        return newBlock;
    }

    // Get new block states by number
    public ArrayList<BlockState> getNewBlocks(int number) {

        ArrayList<BlockState> blocks = newBlock.get(number);

        if (blocks == null) return new ArrayList<>();
        return blocks;
    }

    // Add block states to old and new blocks maps
    public void addBlock(ArrayList<BlockState> oldBlocks, ArrayList<BlockState> newBlocks) {
        // Keys follow the map size, so number 3 comes after two stored entries; removal only from
        // the top keeps them consecutive.
        int number = oldBlock.size() + 1;
        this.oldBlock.put(number, oldBlocks);
        this.newBlock.put(number, newBlocks);
        logger.info("Added blocks to undo list. Size: " + number);
    }

    // Perform the "redo" action
    public void redo() {
        // Redo takes the highest saved key, the last undone action.
        int number = redoOldBlock.size();
        if (number == 0) {
            logger.info("No actions to redo.");
            return;
        }
        // Blocks that undo restored are cleared first, then the states that undo removed are
        // written back.
        for (BlockState newState : redoNewBlock.get(number)) {
            newState.getBlock().setType(Material.AIR);
        }
        for (BlockState oldState : redoOldBlock.get(number)) {
            // force=true applies the state even if the block type has changed since; false skips
            // physics updates to neighbours.
            oldState.update(true, false);
        }
        logger.info("Redo action executed for number: " + number);
        // The redone action goes back on the undo list, so the next undo reverts it again.
        addBlock(redoNewBlock.get(number), redoOldBlock.get(number));
        redoOldBlock.remove(number);
        redoNewBlock.remove(number);
    }

    // Perform the "undo" action
    public void undo() {
        // The latest action sits under key size(), e.g. 2 when two entries are stored.
        int number = oldBlock.size();
        if (number == 0) {
            logger.info("No actions to undo.");
            return;
        }
        // Roles are swapped for redo: placed states become the ones to restore, and original
        // states the ones to clear. Redo keys follow the redo map's size, so the last undone is highest.
        int redoNumber = redoOldBlock.size() + 1;
        redoOldBlock.put(redoNumber, getNewBlocks(number));
        redoNewBlock.put(redoNumber, getOldBlocks(number));
        logger.info("Saved blocks for redo. Number: " + redoNumber);
        // Placed blocks are set to air before the old states are restored, so restored blocks are
        // not overwritten.
        for (BlockState newState : getNewBlocks(number)) {
            newState.getBlock().setType(Material.AIR);
        }
        for (BlockState oldState : getOldBlocks(number)) {
            oldState.update(true, false);
        }
        logger.info("Undo action executed for number: " + number);
        // Both maps drop the same key so they stay the same size for the next undo.
        oldBlock.remove(number);
        newBlock.remove(number);
    }
}
