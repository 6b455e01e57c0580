/*
 * Holds one int constant, ZERO, which is 0.
 */
package app.core;

public abstract class FloatConstants2 {

    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
