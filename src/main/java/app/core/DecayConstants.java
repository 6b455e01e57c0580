/*
 * Holds one exponent, log base 0.9 of 0.78, about 2.358, computed once.
 */
package app.core;

public abstract class DecayConstants {
    public static final float decayExponent = (float) (Math.log(0.78) / Math.log(0.9));
}
