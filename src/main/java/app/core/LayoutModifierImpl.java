/*
 * Layout modifier node whose measurement is supplied at run time through measureBlock, while its
 * four intrinsic size queries go to UiHelpers4 helpers that receive this node. measure wraps the
 * raw constraints in LayoutConstraints, calls measureBlock with the scope, the measurable and
 * those constraints, and casts what comes back.
 */
package app.core;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends Modifier.Node implements IntrinsicSizeModifier2 {
    /**
     * Has no default value and is called without a null check, so it must be assigned before the
     * first measure pass. It must also return a LayoutMeasureResult, or the cast in measure throws
     * ClassCastException.
     */
    public Function3 measureBlock;

    @Override
    public final int maxIntrinsicWidth(BaseLayoutNode baseLayoutNodeVar, LayoutMeasurable layoutMeasurableVar, int i) {
        return UiHelpers4.measureIntrinsicWidth(this, baseLayoutNodeVar, layoutMeasurableVar, i);
    }

    @Override
    public final int minIntrinsicHeight(BaseLayoutNode baseLayoutNodeVar, LayoutMeasurable layoutMeasurableVar, int i) {
        return UiHelpers4.measureMinIntrinsicHeight(this, baseLayoutNodeVar, layoutMeasurableVar, i);
    }

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope measureScope, LayoutMeasurable layoutMeasurableVar, long constraints) {
        return (LayoutMeasureResult) this.measureBlock.invoke(measureScope, layoutMeasurableVar, new LayoutConstraints(constraints));
    }

    @Override
    public final int maxIntrinsicHeight(BaseLayoutNode baseLayoutNodeVar, LayoutMeasurable layoutMeasurableVar, int i) {
        return UiHelpers4.measureIntrinsicHeight(this, baseLayoutNodeVar, layoutMeasurableVar, i);
    }

    @Override
    public final int minIntrinsicWidth(BaseLayoutNode baseLayoutNodeVar, LayoutMeasurable layoutMeasurableVar, int i) {
        return UiHelpers4.measureMinIntrinsicWidth(this, baseLayoutNodeVar, layoutMeasurableVar, i);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
