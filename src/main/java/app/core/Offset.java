/*
 * Treats a long as a 2D offset: the raw bits of the x float sit in the upper 32 bits and those of
 * y in the lower 32. Every static helper unpacks the halves with Float.intBitsToFloat, does float
 * arithmetic and repacks with floatToRawIntBits, so callers can pass offsets as plain longs. The
 * Offset class only boxes such a long for equality, hashing and printing.
 */
package app.core;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // bit 0 of mode keeps the packed x, bit 1 keeps the packed y
    public static long copy(long packedValue, float x, float y, int mode) {
        float packedX;
        if ((mode & 1) != 0) {
            packedX = Float.intBitsToFloat((int) (packedValue >> 32));
        } else {
            packedX = x;
        }
        if ((mode & 2) != 0) {
            y = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        }
        // For example, mode 2 with x = 3 gives an offset whose x is 3 and whose y is taken from
        // packedValue; mode 3 returns the packed components unchanged.
        return ((long) Float.floatToRawIntBits(packedX) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long divide(float scale, long packedValue) {
        // Dividing by zero follows float rules and yields infinities or NaN rather than throwing.
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) / scale;
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L)) / scale;
        int xBits = Float.floatToRawIntBits(x);
        int yBits = Float.floatToRawIntBits(y);
        // The mask on yBits is needed because widening a negative int sign-extends, which would
        // otherwise overwrite the x bits in the upper half.
        return (((long) xBits) << 32) | (((long) yBits) & 4294967295L);
    }

    public static final boolean areEqual(long a, long b) {
        // Equality is on raw bits, so 0.0 and -0.0 differ, while identical NaN patterns compare
        // equal.
        return a == b;
    }

    public static final float getDistance(long packedValue) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        // The sum is computed in float and then widened for Math.sqrt, so very large components
        // can overflow to infinity before the root is taken.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getDistanceSquared(long packedValue) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        return (x * x) + (y * y);
    }

    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static int hashOf(long packedValue) {
        // Folds the high and low halves together with XOR, the same result as Long.hashCode on the
        // packed value.
        return (int) (packedValue ^ (packedValue >>> 32));
    }

    public static final long minus(long a, long b) {
        float ax = Float.intBitsToFloat((int) (a >> 32));
        float ay = Float.intBitsToFloat((int) (a & 4294967295L));
        float bx = Float.intBitsToFloat((int) (b >> 32));
        float by = Float.intBitsToFloat((int) (b & 4294967295L));
        return ((long) Float.floatToRawIntBits(ax - bx) << 32) | (Float.floatToRawIntBits(ay - by) & 4294967295L);
    }

    public static final long plus(long a, long b) {
        float ax = Float.intBitsToFloat((int) (a >> 32));
        float bx = Float.intBitsToFloat((int) (b >> 32));
        float ay = Float.intBitsToFloat((int) (a & 4294967295L));
        float by = Float.intBitsToFloat((int) (b & 4294967295L));
        return ((long) Float.floatToRawIntBits(ax + bx) << 32) | (Float.floatToRawIntBits(ay + by) & 4294967295L);
    }

    public static final long times(float scale, long packedValue) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        int xBits = Float.floatToRawIntBits(x * scale);
        int yBits = Float.floatToRawIntBits(y * scale);
        return (((long) xBits) << 32) | (((long) yBits) & 4294967295L);
    }

    public static String describe(long packedValue) {
        // both components holding the same NaN pattern marks the unspecified offset
        if ((packedValue & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        // Each component is unpacked from its half and passed to the shared float formatter.
        return "Offset(" + NumberFormatting.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + NumberFormatting.formatFloat(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ")";
    }

    public final boolean equals(Object other) {
        if (other instanceof Offset) {
            return this.packedValue == ((Offset) other).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return hashOf(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
