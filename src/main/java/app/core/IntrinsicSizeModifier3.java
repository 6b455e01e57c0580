/*
 * Base layout modifier node whose subclasses supply constraints through resolveSize and, through
 * isFixedWidth, say whether those constraints are merged with the incoming ones. measure resolves
 * the constraints, optionally merges them, measures the single child with the result, and lays out
 * at exactly the child's size. It places the child through a PlacementBlock. The intrinsic queries
 * pass straight through to the child.
 */
package app.core;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public abstract class IntrinsicSizeModifier3 extends Modifier.Node implements IntrinsicSizeModifier2 {
    /**
     * Selects a case in the intrinsic switches, but both cases make the same call, so the value
     * does not change any result.
     */
    public final int kind;

    public IntrinsicSizeModifier3(int i) {
        this.kind = i;
    }

    @Override // app.core.IntrinsicSizeModifier2
    public int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int i) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicHeight(i);
            default:
                return measurable.maxIntrinsicHeight(i);
        }
    }

    @Override // app.core.IntrinsicSizeModifier2
    public int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int i) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicWidth(i);
            default:
                return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override // app.core.IntrinsicSizeModifier2
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        long packConstraints;
        long resolveSize = resolveSize(measurable, j);
        if (isFixedWidth()) {
            // When isFixedWidth is true, ColorFactory.packConstraints combines the resolved
            // constraints with the incoming j. Otherwise the resolved constraints replace j
            // entirely.
            packConstraints = ColorFactory.packConstraints(j, resolveSize);
        } else {
            packConstraints = resolveSize;
        }
        Placeable placeable = measurable.measure(packConstraints);
        int width = placeable.width;
        int height = placeable.height;
        // The block holds the placeable and is handed to layout as its placement step. The layout
        // takes the child's width and height, so this node adds no size of its own.
        PlacementBlock block = new PlacementBlock(2);
        block.placeable = placeable;
        return scope.layout(width, height, Alignment.EMPTY, block);
    }

    @Override // app.core.IntrinsicSizeModifier2
    public int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int i) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicHeight(i);
            default:
                return measurable.minIntrinsicHeight(i);
        }
    }

    @Override // app.core.IntrinsicSizeModifier2
    public int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int i) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicWidth(i);
            default:
                return measurable.minIntrinsicWidth(i);
        }
    }

    public abstract long resolveSize(Measurable measurable, long j);

    public abstract boolean isFixedWidth();
}
