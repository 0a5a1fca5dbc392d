// Stand-in for the Bukkit API: a mutable 3D vector.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

public class Vector {

    private double x;
    private double y;
    private double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vector add(Vector vector) {
        x += vector.x;
        y += vector.y;
        z += vector.z;
        return this;
    }

    public Location toLocation(World world) {
        return new Location(world, x, y, z, 0, 0);
    }
}
