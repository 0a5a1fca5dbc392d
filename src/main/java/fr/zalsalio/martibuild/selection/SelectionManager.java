/*
 * Tracks each player's two selection corners and builds their Selection once both are known.
 * setPos1 and setPos2 store corners in positions, and when a call leaves both corners set, the
 * player's Selection is pointed at that same Position object or created from it.
 */
package fr.zalsalio.martibuild.selection;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SelectionManager {

    /**
     * Filled by setSelection, or once a player's Position holds both corners.
     */
    private Map<Player, Selection> selections;
    private Map<Player, Position> positions;

    public SelectionManager() {
        this.selections = new HashMap<>();
        this.positions = new HashMap<>();
    }

    public void setSelection(Player p, Selection sel) {
        if (selections.containsKey(p)) {
            selections.replace(p, sel);
        }
        else {
            selections.put(p, sel);
        }
    }

    public Selection getSelection(Player p) {
        return selections.get(p);
    }

    public void setPos1(Player p, Location pos) {
        // A player's first corner only creates the Position with the other corner null, so no
        // Selection exists until a later call fills the missing corner.
        if (getPosition(p) == null) {
            this.positions.put(p, new Position(pos, null));
        }
        else {
            getPosition(p).setPos1(pos);

            if (getPosition(p).getPos2() != null) {
                if (getSelection(p) != null) {
                    getSelection(p).setPosition(getPosition(p));
                }
                else {
                    this.selections.put(p, new Selection(getPosition(p)));
                }

            }
        }
    }

    public void setPos2(Player p, Location pos) {
        if (getPosition(p) == null) {
            this.positions.put(p, new Position(null, pos));
        }
        else {
            getPosition(p).setPos2(pos);

            if (getPosition(p).getPos1() != null) {
                if (getSelection(p) != null) {
                    getSelection(p).setPosition(getPosition(p));
                }
                else {
                    this.selections.put(p, new Selection(getPosition(p)));
                }

            }
        }
    }

    public Position getPosition(Player p) {
        return positions.get(p);
    }
}
