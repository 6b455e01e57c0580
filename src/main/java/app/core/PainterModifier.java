/*
 * Compose modifier node that sizes and draws a painter. When sizeToIntrinsics is set and the
 * painter reports an intrinsic size, scaledConstraints rebuilds the incoming constraints around
 * the painter's size combined with scaleOp, and measure plus all four intrinsic queries go through
 * it; otherwise the child's own answers are used. show draws the painter at the scaled size,
 * offset by the alignment through a temporary layer translation, then draws the node's content.
 * Sizes are packed longs with width float bits in the high 32 bits and height in the low 32.
 */
package app.core;
import androidx.compose.ui.Modifier;

public final class PainterModifier extends Modifier.Node implements IntrinsicSizeModifier2, DrawingModifier {

    public AlignmentStrategy alignment;
    public float alpha;

    public ColorFilterSpec colorFilter;
    public ImagePainter painter;

    public LongBinaryOp scaleOp;
    public boolean sizeToIntrinsics;

    // A size is finite when it is not the unspecified sentinel and its exponent bits are below infinity's
    public static boolean isHeightFinite(long Size) {
        return !PackedSize.areEqual(Size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (Size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the width in the high 32 bits.
     */
    public static boolean isWidthFinite(long Size) {
        return !PackedSize.areEqual(Size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (Size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final boolean isMeasuredFirst() {
        return false;
    }

    /**
     * True only when sizeToIntrinsics is set and the intrinsic size is not the sentinel value;
     * this switches between painter-driven sizing and plain delegation to the child.
     */
    public final boolean hasIntrinsicSize() {
        if (this.sizeToIntrinsics) {
            return this.painter.getIntrinsicSize() != 9205357640488583168L;
        }
        return false;
    }

    /**
     * Builds child constraints from the painter size: each finite intrinsic dimension is used,
     * otherwise the max constraint, then both are clamped into the incoming constraints.
     */
    public final long scaledConstraints(long constraints) {
        boolean fixedWidth;
        boolean fixedHeight;
        if (ColorChannels.hasBoundedWidth(constraints) && ColorChannels.hasFixedWidth(constraints)) {
            fixedWidth = true;
        } else {
            fixedWidth = false;
        }
        if (ColorChannels.hasBoundedHeight(constraints) && ColorChannels.hasFixedHeight(constraints)) {
            fixedHeight = true;
        } else {
            fixedHeight = false;
        }
        // On this branch the result is a copy of the constraints built from their max width and
        // max height, without consulting the painter.
        if (!hasIntrinsicSize() && fixedWidth || fixedHeight) {
            return ColorChannels.copyConstraints$default(constraints, ColorChannels.getMaxWidth(constraints), 0, ColorChannels.getMaxHeight(constraints), 0, 10);
        }
        long Size = this.painter.getIntrinsicSize();
        // Example: intrinsic 100x50 under constraints up to 200x200 gives width 100 and height 50
        // after clamping; an infinite intrinsic height would take 200 instead.
        int width = isWidthFinite(Size) ? Math.round(Float.intBitsToFloat((int) (Size >> 32))) : ColorChannels.getMaxWidth(constraints);
        int height = isHeightFinite(Size) ? Math.round(Float.intBitsToFloat((int) (Size & 4294967295L))) : ColorChannels.getMaxHeight(constraints);
        int constrainedWidth = ColorFactory.constrainWidth(width, constraints);
        int constrainedHeight = ColorFactory.constrainHeight(height, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long packedSize = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
        // The source size takes the painter's intrinsic value in each finite dimension and the
        // clamped value otherwise, and the scaleOp result for source and destination is combined
        // with it by multiplyFloatPairs.
        if (hasIntrinsicSize()) {
            float intBitsToFloat = !isWidthFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (packedSize >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float intBitsToFloat2 = !isHeightFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (packedSize & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
            long sourceSize = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
            // A zero destination dimension gives a zero size directly rather than calling scaleOp.
            if (Float.intBitsToFloat((int) (packedSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (packedSize & 4294967295L)) == 0.0f) {
                packedSize = 0L;
            } else {
                packedSize = AnnotationBase.multiplyFloatPairs(sourceSize, this.scaleOp.apply2(sourceSize, packedSize));
            }
        }
        // The scaled floats are rounded to whole pixels and clamped again, so the result always
        // stays inside the incoming constraints.
        return ColorChannels.copyConstraints$default(constraints, ColorFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (packedSize >> 32))), constraints), 0,
                ColorFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final void show(PaintScope drawScope) {
        long Size = this.painter.getIntrinsicSize();
        // Draw size uses the intrinsic value in each finite dimension and the canvas size
        // otherwise.
        float width = isWidthFinite(Size) ? Float.intBitsToFloat((int) (Size >> 32)) : Float.intBitsToFloat((int) (drawScope.drawContext.canvas.getSize() >> 32));
        float height = isHeightFinite(Size) ? Float.intBitsToFloat((int) (Size & 4294967295L))
                : Float.intBitsToFloat((int) (drawScope.drawContext.canvas.getSize() & 4294967295L));
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        DrawState drawContext = drawScope.drawContext;
        long scaledSize;
        // If the canvas has a zero dimension the painter is drawn with size 0 and scaleOp is not
        // called.
        if (Float.intBitsToFloat((int) (drawContext.canvas.getSize() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawContext.canvas.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = AnnotationBase.multiplyFloatPairs(packedSize, this.scaleOp.apply2(packedSize, drawContext.canvas.getSize()));
        }
        // Alignment works on whole pixels, so both sizes are rounded before computing the offset
        // of the scaled image inside the canvas for the current layout direction.
        long offset = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L,
                (long) Math.round(Float.intBitsToFloat((int) (drawContext.canvas.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawContext.canvas.getSize() & 4294967295L))) & 4294967295L, drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((CacheHelper) drawContext.canvas.layer).moveTo(dx, dy);
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((CacheHelper) drawContext.canvas.layer).moveTo(-dx, -dy);
        }
        // Content is drawn after the painter, so it lands above the image.
        drawScope.drawContent();
    }

    @Override
    public final int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, MeasurableChild measurable, int i) {
        // Without a usable intrinsic size the child answers directly; otherwise the scaled
        // constraints' max height is used, never below the child's own minimum.
        if (!hasIntrinsicSize()) {
            return measurable.minIntrinsicHeight(i);
        }
        long jScaledConstraints = scaledConstraints(ColorFactory.packConstraints(i, 0, 13));
        return Math.max(ColorChannels.getMaxHeight(jScaledConstraints), measurable.minIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, MeasurableChild measurable, int i) {
        // Same pattern as minIntrinsicHeight, using the scaled max width for the given height.
        if (!hasIntrinsicSize()) {
            return measurable.minIntrinsicWidth(i);
        }
        long jScaledConstraints = scaledConstraints(ColorFactory.packConstraints(0, i, 7));
        return Math.max(ColorChannels.getMaxWidth(jScaledConstraints), measurable.minIntrinsicWidth(i));
    }

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        // The child is measured under the scaled constraints and the layout takes the child's
        // measured width and height.
        MeasuredItem placeable = measurable.measure(scaledConstraints(j));
        return measureScope.layout(placeable.width, placeable.height, NoEntriesMap.INSTANCE, new PlacementAction(placeable, 6));
    }

    @Override
    public final void dismiss2() {
    }

    @Override
    public final int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, MeasurableChild measurable, int i) {
        // Same pattern as minIntrinsicWidth, bounded below by the child's maximum intrinsic width.
        if (!hasIntrinsicSize()) {
            return measurable.maxIntrinsicWidth(i);
        }
        long jScaledConstraints = scaledConstraints(ColorFactory.packConstraints(0, i, 7));
        return Math.max(ColorChannels.getMaxWidth(jScaledConstraints), measurable.maxIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, MeasurableChild measurable, int i) {
        // Same pattern as minIntrinsicHeight, bounded below by the child's maximum intrinsic
        // height.
        if (!hasIntrinsicSize()) {
            return measurable.maxIntrinsicHeight(i);
        }
        long jScaledConstraints = scaledConstraints(ColorFactory.packConstraints(i, 0, 13));
        return Math.max(ColorChannels.getMaxHeight(jScaledConstraints), measurable.maxIntrinsicHeight(i));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
