/*
 * Adapts a set of public fields into a two-argument composable callback. When invoked, it renders
 * either a scrollable or a dispatched variant through ComposeHelpers4. The caller fills the fields
 * after construction and before the callback runs. mode, fixed at construction, picks the render
 * function and decides how primaryState, secondaryState and source are cast.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ActionBlock implements Function2 {

    public Object primaryState;

    public Object secondaryState;
    /**
     * 0 selects renderScrollable and every other value selects renderDispatched; a field holding
     * the wrong type for the chosen branch fails with ClassCastException.
     */
    public final int mode;

    public Modifier owner;
    public ShowRepository scope;
    public boolean sink;
    public Callback onAction;
    public FloatMeasurer source;
    public Bounds type;

    public ActionBlock(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the constant 1, not the incoming integer, as the changed-flags value.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers4.renderScrollable(this.owner, this.scope, this.type, (Scrollable) this.primaryState, (HorizontalBias) this.secondaryState, (ScrollableDragState) this.source, this.sink, this.onAction, composer, i);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers4.renderDispatched(this.owner, this.scope, this.type, (ScrollDispatcher) this.primaryState, (ContentAlignment) this.secondaryState, this.source, this.sink, this.onAction, composer2, i2);
                yield Unit.INSTANCE;
            }
        };
    }
}
