// Stand-in for the Bukkit API: a snapshot of a block's type.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

    private final Block block;
    private final Material type;

    public BlockState(Block block, Material type) {
        this.block = block;
        this.type = type;
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Force is ignored here. Bukkit returns false without changing anything when the block's type
     * differs and force is false.
     */
    public boolean update(boolean force, boolean applyPhysics) {
        block.setType(type);
        return true;
    }
}
