/*
 * Wraps one Position, a pair of corner locations, and turns it into the list of every block in the
 * box they span, corners included. The Position can be replaced through setPosition, and each call
 * to getBlocksInSel reads the current corners again.
 */
package fr.zalsalio.martibuild.selection;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;

public class Selection {

    private Position position;

    public Selection(Position position) {
        this.position = position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }

    //Method used to calculate all the blocks in the selection and add them to the list
    public List<Block> getBlocksInSel() {
        List<Block> blocks = new ArrayList<>();
        // Each axis takes the larger coordinate as top and the smaller as bottom, so corner order
        // does not matter: pos1 x=5 and pos2 x=2 give top 5, bottom 2.
        int topBlockX = (position.getPos1().getBlockX() < position.getPos2().getBlockX() ? position.getPos2().getBlockX() : position.getPos1().getBlockX());
        int bottomBlockX = (position.getPos1().getBlockX() > position.getPos2().getBlockX() ? position.getPos2().getBlockX() : position.getPos1().getBlockX());
        int topBlockY = (position.getPos1().getBlockY() < position.getPos2().getBlockY() ? position.getPos2().getBlockY() : position.getPos1().getBlockY());
        int bottomBlockY = (position.getPos1().getBlockY() > position.getPos2().getBlockY() ? position.getPos2().getBlockY() : position.getPos1().getBlockY());
        int topBlockZ = (position.getPos1().getBlockZ() < position.getPos2().getBlockZ() ? position.getPos2().getBlockZ() : position.getPos1().getBlockZ());
        int bottomBlockZ = (position.getPos1().getBlockZ() > position.getPos2().getBlockZ() ? position.getPos2().getBlockZ() : position.getPos1().getBlockZ());

        // Bounds are inclusive, so corners (0,0,0) and (1,2,1) give 2×3×2 = 12 blocks, listed with
        // x outermost, then z, then y.
        for (int x = bottomBlockX; x <= topBlockX; x++) {
            for (int z = bottomBlockZ; z <= topBlockZ; z++) {
                for (int y = bottomBlockY; y <= topBlockY; y++) {
                    // Every block is taken from pos1's world.
                    blocks.add(position.getPos1().getWorld().getBlockAt(x, y, z));
                }
            }
        }

        return blocks;
    }


}
