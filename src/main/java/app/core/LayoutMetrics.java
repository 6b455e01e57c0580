/*
 * Value object that holds padding values, four paddings and a text style, with equality and
 * hashing over all six fields.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Shape;

public final class LayoutMetrics {
    public final PaddingValues shape;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float bottomPadding;
    public final TypeStyle textStyle;

    public LayoutMetrics(PaddingValues shape, float startPadding, float topPadding, float endPadding, float bottomPadding, TypeStyle textStyle) {
        this.shape = shape;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.textStyle = textStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutMetrics) {
                LayoutMetrics layoutMetrics = (LayoutMetrics) other;
                PaddingValues otherShape = layoutMetrics.shape;
                // The two object fields are compared null-safely with Intrinsics.areEqual, while
                // the four floats go through Opacity.areEqual instead of ==.
                if (!Intrinsics.areEqual(this.shape, otherShape) || !Opacity.areEqual(this.startPadding, layoutMetrics.startPadding) || !Opacity.areEqual(this.topPadding, layoutMetrics.topPadding) || !Opacity.areEqual(this.endPadding, layoutMetrics.endPadding) || !Opacity.areEqual(this.bottomPadding, layoutMetrics.bottomPadding) || !Intrinsics.areEqual(this.textStyle, layoutMetrics.textStyle)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes shape, then the start, top, end and bottom paddings with multiplier 31, and adds
        // textStyle last. It covers the same six fields as equals, so equal objects hash alike.
        return this.textStyle.hashCode() + HashUtils.mixFloat(this.bottomPadding, HashUtils.mixFloat(this.endPadding, HashUtils.mixFloat(this.topPadding, HashUtils.mixFloat(this.startPadding, this.shape.hashCode() * 31, 31), 31), 31), 31);
    }
}
