/*
 * Holds one float constant, HALF, built from a raw IEEE 754 bit pattern through
 * Float.intBitsToFloat.
 */
package app.core;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
