/*
 * Bridges a Compose PaddingValues to InsetsProvider. Each getter reads one side of the wrapped
 * padding and converts it to whole pixels with the ScreenDensity passed in. The same density and
 * direction always give the same result for the same padding.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts PaddingValues to whole-pixel insets by rounding each padding through the density. Left and
 * right depend on layout direction.
 */
public final class PaddingValuesImpl implements InsetsProvider {
    public final PaddingValues values;

    public PaddingValuesImpl(PaddingValues borders) {
        this.values = borders;
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDir direction) {
        // The given direction decides which padding side counts as left; top and bottom take no
        // direction.
        return density.roundToPx(this.values.leftPadding(direction));
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDir direction) {
        return density.roundToPx(this.values.rightPadding(direction));
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return density.roundToPx(this.values.topPadding());
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return density.roundToPx(this.values.bottomPadding());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another PaddingValuesImpl with equal PaddingValues, which matches hashCode
        // delegating to values.
        if (obj instanceof PaddingValuesImpl) {
            return Intrinsics.areEqual(((PaddingValuesImpl) obj).values, this.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // The text form always reads the sides under LayoutDir.Ltr, so it is the same whatever
        // direction the getters receive. It prints left, top, right and bottom in that order, each
        // through Opacity.format.
        float b = this.values.leftPadding(LayoutDir.Ltr);
        PaddingValues borders = this.values;
        float c = borders.topPadding();
        float d = borders.rightPadding(LayoutDir.Ltr);
        float a = borders.bottomPadding();
        return "PaddingValues(" + Opacity.format(b) + ", " + Opacity.format(c) + ", " + Opacity.format(d) + ", " + Opacity.format(a) + ")";
    }
}
