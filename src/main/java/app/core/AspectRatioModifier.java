/*
 * Layout modifier that fixes each bounded dimension to its maximum scaled by aspectRatio, clamped
 * to the incoming range. It then measures the single child under those constraints and centers it
 * in a layout of the child's own size. Every intrinsic size query is forwarded to UiHelpers4, with
 * this modifier as receiver.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class AspectRatioModifier extends LayoutModifierBase implements IntrinsicSizeModifier2 {
    /**
     * A value of 1 leaves width as the incoming range and 2 leaves height that way; any other
     * value lets both sides be fixed by the ratio.
     */
    public int matchMode;
    public float aspectRatio;

    @Override
    public final int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int extent) {
        return UiHelpers4.measureIntrinsicHeight(this, baseLayoutNode, measurable, extent);
    }

    @Override
    public final int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int extent) {
        return UiHelpers4.measureIntrinsicWidth(this, baseLayoutNode, measurable, extent);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Width passes through unchanged when it is unbounded, because an unbounded maximum cannot
        // be scaled, or when matchMode is 1.
        if (!ColorChannels.hasBoundedWidth(constraints) || this.matchMode == 1) {
            minWidth = ColorChannels.minWidth(constraints);
            maxWidth = ColorChannels.maxWidth(constraints);
        } else {
            // Width follows the ratio, clamped to the incoming bounds.
            int width = Math.round(((float) ColorChannels.maxWidth(constraints)) * this.aspectRatio);
            int lowerWidth = ColorChannels.minWidth(constraints);
            int upperWidth = ColorChannels.maxWidth(constraints);
            // Example: maxWidth 200, minWidth 120 and aspectRatio 0.5 give round(100) = 100, which
            // is raised to 120; a ratio of 2 gives 400, which is lowered to 200.
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width > upperWidth) {
                width = upperWidth;
            }
            minWidth = width;
            maxWidth = width;
        }
        // Height follows the same rule as width, with matchMode 2 as its pass-through case.
        if (!ColorChannels.hasBoundedHeight(constraints) || this.matchMode == 2) {
            minHeight = ColorChannels.minHeight(constraints);
            maxHeight = ColorChannels.maxHeight(constraints);
        } else {
            int height = Math.round(((float) ColorChannels.maxHeight(constraints)) * this.aspectRatio);
            int lowerHeight = ColorChannels.minHeight(constraints);
            int upperHeight = ColorChannels.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height > upperHeight) {
                height = upperHeight;
            }
            minHeight = height;
            maxHeight = height;
        }
        // On a ratio-driven side min equals max, which forces the child to that exact size;
        // pass-through sides keep the parent's range.
        Placeable placeable = measurable.measure(ColorFactory.constraints(minWidth, maxWidth, minHeight, maxHeight));
        int placedWidth = placeable.width;
        int placedHeight = placeable.height;
        // The placement block carries the placeable so the layout step can place it, centered, in
        // a box the size of the child itself.
        PlacementBlock placementBlock = new PlacementBlock(1);
        placementBlock.placeable = placeable;
        return measureScope.layout(placedWidth, placedHeight, Alignment.CENTER, placementBlock);
    }

    @Override
    public final int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int extent) {
        return UiHelpers4.measureMinIntrinsicWidth(this, baseLayoutNode, measurable, extent);
    }

    @Override
    public final int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int extent) {
        return UiHelpers4.measureMinIntrinsicHeight(this, baseLayoutNode, measurable, extent);
    }
}
