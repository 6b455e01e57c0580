/*
 * Places a box inside a larger space using a horizontal bias, with sizes and offsets packed as two
 * 32-bit ints in a long (width high, height low). Vertical bias is fixed at -1, so the result is
 * always top-aligned, and the layout direction is ignored.
 */
package app.core;

public final class BiasAbsoluteAlignment implements PlacementAlignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public final long align(long size, long space, LayoutDirectionValue layoutDirection) {
        long remaining = (long) (((int) (space >> 32)) - ((int) (size >> 32))) << 32 | (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) & 4294967295L;
        float f = 1;
        // Example: spare width 100 with bias 0 gives round(1 * 50) = 50, which centres the box;
        // bias -1 gives 0 and bias 1 gives 100.
        int x = Math.round((this.horizontalBias + f) * (((int) (remaining >> 32)) / 2.0f));
        // (f - 1) is zero, so the vertical offset is always 0.
        return Math.round((f + -1.0f) * (((int) (remaining & 4294967295L)) / 2.0f)) & 4294967295L | (long) x << 32;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BiasAbsoluteAlignment) || Float.compare(this.horizontalBias, ((BiasAbsoluteAlignment) obj).horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(-1.0f) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
