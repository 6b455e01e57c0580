/*
 * Placement step for a scrolling text field. Each call passes the current selection, layout
 * direction and offset to node.updateScroll, then hands the placeable to qda.j shifted by the
 * negated scroller position. Orientation 0 passes the placeable's a and shifts the first offset
 * argument; any other value passes b and shifts the second.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLayoutAction implements Function1 {
    public final int orientation;
    public TextFieldLayoutNode node;
    public rda placeable;
    public int offset;
    public mw8 measureScope;

    /**
     * Only orientation is set here; node, placeable and measureScope must be assigned before
     * invoke, or it throws NullPointerException.
     */
    public OffsetLayoutAction(int i) {
        this.orientation = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.orientation) {
            case 0:
                qda scope = (qda) obj;
                rda placeable = this.placeable;
                long f = this.node.textState.snapshot().selection;
                f78 layoutDirection = this.measureScope.getLayoutDirection();
                this.node.updateScroll(scope, this.offset, placeable.a, f, layoutDirection);
                // The scroller position is read after updateScroll, so any change that call makes
                // is applied to this placement.
                qda.j(scope, placeable, -this.node.scroller.position.intValue(), 0);
                return Unit.INSTANCE;
            default:
                qda scope2 = (qda) obj;
                rda placeable2 = this.placeable;
                long f2 = this.node.textState.snapshot().selection;
                f78 layoutDirection2 = this.measureScope.getLayoutDirection();
                this.node.updateScroll(scope2, this.offset, placeable2.b, f2, layoutDirection2);
                qda.j(scope2, placeable2, 0, -this.node.scroller.position.intValue());
                return Unit.INSTANCE;
        }
    }
}
