/*
 * Axis-aligned rectangle given by its ranges on x and y, with its center worked out once at
 * construction.
 */
package geometry;

public final class BoundingBox {
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final double centerX;
    public final double centerY;

    public BoundingBox(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2.0;
        this.centerY = (minY + maxY) / 2.0;
    }

    public final boolean contains(double x, double y) {
        // Edges count as inside: with x running from 0 to 10, an x of 0 or 10 returns true.
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }
}
