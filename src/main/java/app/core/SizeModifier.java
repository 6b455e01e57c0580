/*
 * Layout modifier node that loosens the incoming minimum size before measuring its single child,
 * then reports the child's size pulled back into the original constraints. The four intrinsic-size
 * methods hand this node to IntrinsicsHelper. measure returns a layout whose placement step gets
 * the child and the final size.
 */
package app.core;

public final class SizeModifier extends OldLine2 implements IntrinsicSizeModifier {
    public int mode;
    public ConstraintTransform delegate;

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, MeasurableNode measurable, int size) {
        return IntrinsicsHelper.maxHeight(this, scope, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, MeasurableNode measurable, int size) {
        return IntrinsicsHelper.minWidth(this, scope, measurable, size);
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, MeasurableNode measurable, long constraints) {
        // Only the direction selected by mode keeps its incoming minimum; the other minimum drops to zero.
        int minWidth = mode != 1 ? 0 : ConstraintValues.minWidth(constraints);
        // Example: mode 0 with min 100x50 and max 300x200 measures the child with min 0x0. A 40x20
        // child is then reported as 100x50.
        int minHeight = mode == 2 ? ConstraintValues.minHeight(constraints) : 0;
        MeasuredItem placeable = measurable.measure(ConstraintPacking.pack(minWidth,
                ConstraintValues.maxWidth(constraints), minHeight, ConstraintValues.maxHeight(constraints)));
        // Clamping to the original constraints keeps the reported size within what the parent
        // allowed, even though the child saw looser minimums.
        int width = MathUtil.coerceIn(placeable.width, ConstraintValues.minWidth(constraints),
                ConstraintValues.maxWidth(constraints));
        int height = MathUtil.coerceIn(placeable.height, ConstraintValues.minHeight(constraints),
                ConstraintValues.maxHeight(constraints));
        // The task holds this node, the child, the clamped size and the scope for the placement
        // step passed to layout.
        PlacementTask placement = new PlacementTask(1);
        placement.node = this;
        placement.width = width;
        placement.placeable = placeable;
        placement.height = height;
        placement.scope = scope;
        return scope.layout(width, height, NoAlignmentLines.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, MeasurableNode measurable, int size) {
        return IntrinsicsHelper.maxWidth(this, scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, MeasurableNode measurable, int size) {
        return IntrinsicsHelper.minHeight(this, scope, measurable, size);
    }
}
