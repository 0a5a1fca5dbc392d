// Stand-in for the Bukkit API: the player, who stands somewhere in a world and holds items.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Always slot 0 here, while Bukkit gives the item in the selected hotbar slot.
     */
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }
}
