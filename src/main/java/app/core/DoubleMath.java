/*
 * Static helpers that inspect a double's exponent and significand: a whole-number test, a
 * power-of-two test and a base-2 logarithm rounded up. log2Ceiling uses isPowerOfTwo to decide
 * whether to add one to the exponent, and it rescales subnormal input before doing so.
 */
package app.core;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double d) {
        // Zero counts as whole. Otherwise 52 minus the significand's trailing zeros is the number
        // of fraction bits in use, and the value is whole when the exponent covers all of them.
        // For example, 2.5 uses two fraction bits but has exponent 1, so it fails.
        return AnimatorUtils.isFinite(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(AnimatorUtils.getSignificand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && AnimatorUtils.isFinite(d)) {
            long z = AnimatorUtils.getSignificand(d);
            // True only for positive finite values whose significand has at most one set bit.
            if ((z & (z - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        RoundingMode mode = RoundingMode.CEILING;
        boolean z = false;
        ArgumentChecks.checkArgument("x must be positive and finite", d > 0.0d && AnimatorUtils.isFinite(d));
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) < -1022) {
            // Subnormal values are scaled up by 2^52 first.
            return log2Ceiling(d * 4.503599627370496E15d) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                RoundingChecks.checkRoundingUnnecessary(isPowerOfTwo(d));
                break;
            case FLOOR:
                break;
            case CEILING:
                z = !isPowerOfTwo(d);
                break;
            case DOWN:
                z = exponent < 0 & !isPowerOfTwo(d);
                break;
            case UP:
                z = exponent >= 0 & !isPowerOfTwo(d);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double longBitsToDouble = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                if (longBitsToDouble * longBitsToDouble > 2.0d) {
                    z = true;
                }
                break;
            default:
                throw new AssertionError();
        }
        // With mode fixed to CEILING, the result is the exponent plus one unless d is a power of
        // two: 5.0 has exponent 2 and gives 3, 8.0 gives 3, and 0.75 gives 0.
        return z ? exponent + 1 : exponent;
    }
}
