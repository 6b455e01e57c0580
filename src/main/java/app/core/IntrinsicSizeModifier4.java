/*
 * Layout modifier node that bounds its child by optional minimum and maximum width and height,
 * with NaN marking a side as unset. computeConstraints turns the four sizes into one pixel
 * constraint value. measure combines that value with the incoming constraints, and the four
 * intrinsic methods clamp the child's answers to it. When enforceIncoming is set, the incoming
 * constraints go through ColorFactory.constrain with the configured ones; otherwise each side is
 * chosen separately.
 */
package app.core;
import androidx.compose.ui.Modifier;

import app.core.fw8;
import app.core.lw8;
import app.core.mw8;
import app.core.rda;
import app.core.yl4;

public final class IntrinsicSizeModifier4 extends Modifier.Node implements IntrinsicSizeModifier2 {

    /**
     * Sizes are converted with roundToPx; NaN leaves that side to the incoming constraints.
     */
    public float maxWidth;
    /**
     * When true, intrinsic queries pass the cross-axis size through unclamped, and measure uses
     * ColorFactory.constrain on the incoming constraints.
     */
    public boolean enforceIncoming;
    public float minWidth;
    public float minHeight;
    public float maxHeight;

    // Converts the configured sizes to pixel constraints; NaN means unbounded (max) or zero (min).
    public final long computeConstraints(DensityScope mq7Var) {
        int f;
        int g;
        int g2;
        int g3;
        // Negative pixel sizes clamp to 0, and an unset maximum becomes Integer.MAX_VALUE.
        if (!Float.isNaN(this.maxWidth)) {
            int k0 = mq7Var.roundToPx(this.maxWidth);
            g = k0 >= 0 ? k0 : 0;
        } else {
            g = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            int k02 = mq7Var.roundToPx(this.maxHeight);
            g2 = k02 >= 0 ? k02 : 0;
        } else {
            g2 = Integer.MAX_VALUE;
        }
        float f2 = this.minWidth;
        int i = 0;
        if (!Float.isNaN(f2)) {
            int k03 = mq7Var.roundToPx(f2);
            if (k03 >= 0) {
                i = k03;
            }
            // The minimum is clamped to the maximum, so minWidth of 150 px with maxWidth of 100 px
            // yields a minimum of 100. A minimum still equal to Integer.MAX_VALUE is reset to 0.
            if (i > g) {
                i = g;
            }
            g3 = i == Integer.MAX_VALUE ? 0 : i;
        } else {
            g3 = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int k04 = mq7Var.roundToPx(this.minHeight);
            if (k04 < 0) {
                k04 = 0;
            }
            if (k04 > g2) {
                k04 = g2;
            }
            if (k04 != Integer.MAX_VALUE) {
                f = k04;
                return ColorFactory.create(g3, g, f, g2);
            }
        }
        // An unset or unbounded minimum height falls through to 0. create receives min width, max
        // width, min height and max height in that order.
        f = 0;
        return ColorFactory.create(g3, g, f, g2);
    }

    /**
     * If the computed constraints fix the height, that height is returned without consulting nk7.
     * Otherwise the width handed to nk7 is first clamped to the configured width range unless
     * enforceIncoming is set, and the answer is clamped to the height range.
     */
    @Override
    public final int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, fw8 nk7, int i) {
        long a = computeConstraints(baseLayoutNode);
        if (ColorChannels.hasFixedHeight(a)) {
            return ColorChannels.maxHeight(a);
        }
        return ColorFactory.constrainHeight(nk7.a(!this.enforceIncoming ? ColorFactory.constrainWidth(i, a) : i), a);
    }

    /**
     * Same scheme as minIntrinsicHeight with the axes swapped, asking nk7.l.
     */
    @Override
    public final int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, fw8 nk7, int i) {
        long a = computeConstraints(baseLayoutNode);
        if (ColorChannels.hasFixedWidth(a)) {
            return ColorChannels.maxWidth(a);
        }
        return ColorFactory.constrainWidth(nk7.l(!this.enforceIncoming ? ColorFactory.constrainHeight(i, a) : i), a);
    }

    @Override
    public final lw8 measure(mw8 dv6, fw8 dk7, long j) {
        long a = computeConstraints(dv6);
        // Without enforceIncoming, a set size comes from the computed constraints. An unset
        // minimum is the incoming minimum capped at the configured maximum, and an unset maximum
        // is the incoming maximum raised to at least the configured minimum. For example, minWidth
        // unset, an incoming minimum of 50 px and a configured maximum of 40 px give a minimum of
        // 40.
        long e = this.enforceIncoming ? ColorFactory.constrain(j, a) : ColorFactory.create(!Float.isNaN(this.minWidth) ? ColorChannels.minWidth(a) : Math.min(ColorChannels.minWidth(j), ColorChannels.maxWidth(a)), !Float.isNaN(this.maxWidth) ? ColorChannels.maxWidth(a) : Math.max(ColorChannels.maxWidth(j), ColorChannels.minWidth(a)), !Float.isNaN(this.minHeight) ? ColorChannels.minHeight(a) : Math.min(ColorChannels.minHeight(j), ColorChannels.maxHeight(a)), !Float.isNaN(this.maxHeight) ? ColorChannels.maxHeight(a) : Math.max(ColorChannels.maxHeight(j), ColorChannels.minHeight(a)));
        rda o = dk7.o(e);
        int i4 = o.a;
        int i5 = o.b;
        // The measured result is captured by an IndexedLambda of kind 5 and handed to dv6.T for
        // placement.
        IndexedLambda placement = new IndexedLambda(5);
        placement.captured = o;
        return dv6.T(i4, i5, yl4.a, placement);
    }

    /**
     * Same scheme as minIntrinsicWidth, asking nk7.m.
     */
    @Override
    public final int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, fw8 nk7, int i) {
        long a = computeConstraints(baseLayoutNode);
        if (ColorChannels.hasFixedWidth(a)) {
            return ColorChannels.maxWidth(a);
        }
        return ColorFactory.constrainWidth(nk7.m(!this.enforceIncoming ? ColorFactory.constrainHeight(i, a) : i), a);
    }

    /**
     * Same scheme as minIntrinsicHeight, asking nk7.K.
     */
    @Override
    public final int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, fw8 nk7, int i) {
        long a = computeConstraints(baseLayoutNode);
        if (ColorChannels.hasFixedHeight(a)) {
            return ColorChannels.maxHeight(a);
        }
        return ColorFactory.constrainHeight(nk7.K(!this.enforceIncoming ? ColorFactory.constrainWidth(i, a) : i), a);
    }
}
