/*
 * Sizes content to an exact intrinsic width. Orientation 1 asks the child for its max intrinsic
 * width, and any other orientation asks for its min intrinsic width. Both intrinsic-width queries
 * from the parent get that same orientation-chosen answer.
 */
package app.core;


public final class OrientationAwareMeasurePolicy extends IntrinsicSizeModifier3 {
    public int orientation;
    public boolean enforceConstraints;

    @Override
    public final long computeConstraints(Measurable measurable, long constraints) {
        int width;
        if (this.orientation == 1) {
            // The width is measured against the value ColorChannels.heightOf extracts from the
            // incoming constraints, so the result can change with that value.
            width = measurable.maxIntrinsicWidth(ColorChannels.heightOf(constraints));
        } else {
            width = measurable.minIntrinsicWidth(ColorChannels.heightOf(constraints));
        }
        // A negative width from the child is clamped to 0; for example, -5 becomes 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            LayoutChecks.fail("width must be >= 0");
        }
        // The same width is passed twice, pinning it to one value, while the remaining pair is 0
        // and Integer.MAX_VALUE.
        return ColorFactory.pack(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getEnforceConstraints() {
        return this.enforceConstraints;
    }

    @Override
    public final int computeMaxIntrinsicWidth(BaseLayoutNode node, Measurable rubikMeasurable, int i) {
        if (this.orientation == 1) {
            return rubikMeasurable.maxIntrinsicWidth(i);
        }
        return rubikMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final int computeMinIntrinsicWidth(BaseLayoutNode node, Measurable rubikMeasurable, int i) {
        // The min query returns exactly what the max query returns, chosen by orientation and not
        // by which query was made.
        if (this.orientation == 1) {
            return rubikMeasurable.maxIntrinsicWidth(i);
        }
        return rubikMeasurable.minIntrinsicWidth(i);
    }

    public OrientationAwareMeasurePolicy(int i) {
        super(i);
    }
}
