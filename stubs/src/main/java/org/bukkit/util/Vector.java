// A stand-in for the Bukkit API.
package org.bukkit.util;

import java.math.*;

public class Vector {
    public double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a new vector, while Bukkit's multiply changes this one and returns it.
     */
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    @Override
    public String toString() { return format(x) + " " + format(y) + " " + format(z); }

    private static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
