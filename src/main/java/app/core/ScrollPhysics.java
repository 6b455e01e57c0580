/*
 * Static scroll constants computed once at class load from the platform scroll friction and a
 * ratio of two logarithms.
 */
package app.core;

import android.view.ViewConfiguration;

public abstract class ScrollPhysics {
    public static final float scrollFriction;
    public static final double decayRate;
    public static final double decayRateOffset;
    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        double logFactor = 0.78;
        double logDenominator = 0.9;
        double a = Math.log(logFactor);
        double b = Math.log(logDenominator);

        // ln(0.78) / ln(0.9) ≈ -0.2485 / -0.1054 ≈ 2.358, which makes decayRateOffset ≈ 1.358.
        decayRate = a / b;
        decayRateOffset = decayRate - 1.0;
    }

}
