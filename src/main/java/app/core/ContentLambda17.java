/*
 * Compose restart lambda that re-invokes one of two composables with stored arguments. The
 * constructor used picks the mode. The four-argument form gives mode 1 and re-runs ChipRow; the
 * five-argument form gives mode 0 and re-runs ChartItemsContent.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ContentLambda17 extends Lambda implements Function2 {

    public final int mode;
    public final ImmutableList state;
    public final Function1 callbacks;
    public final Modifier theme;
    /**
     * Changed-flags from the original call. Mode 1 reuses them for the recomposition flags, while
     * mode 0 passes them through unchanged as the last argument.
     */
    public final int changedFlags;

    public ContentLambda17(ImmutableList state, Function1 callbacks, Modifier theme, int changedFlags) {
        super(2);
        this.mode = 1;
        this.state = state;
        this.callbacks = callbacks;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    // the fourth argument is not used
    public ContentLambda17(ImmutableList state, Modifier theme, Function1 callbacks, int unusedFlags, int changedFlags) {
        super(2);
        this.mode = 0;
        this.state = state;
        this.theme = theme;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ImmutableList state = this.state;
                Function1 callbacks = this.callbacks;
                Composables.ChartItemsContent(state, theme, callbacks, composer, flags, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Setting the low bit before updateChangedFlags passes the stored flags on with
                // bit 0 forced on, e.g. a stored 4 goes in as 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = this.theme;
                ComposeUtils2.ChipRow(state, callbacks, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
