/*
 * Replays one of two composables from fields stored on this object when called with a Composer and
 * an Integer. Kind 0 calls EventFactory.eventItem with content cast to EventModel, and every other
 * kind calls UiHelpers2.pollList with content cast to PollModel. All fields are public and mutable
 * and must be filled in before invoke. The two calls take the fields in different parameter
 * orders, so a field's meaning depends on which call receives it.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockInvoker implements Function2 {
    public final int kind;
    public Object content;
    public int flags;
    public Modifier modifier;
    public ScrollDispatcher elevation;
    public ScrollableDragState colors;
    public boolean enabled;
    public ShapeSpec shape;
    public Function1 onClick;
    public BlockStyle style;
    public PaddingValues padding;
    public Scrollable tint;
    public int changed;

    public ComposableBlockInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of flags is set, and then both flag words pass through
                // updateChangedFlags before the call.
                EventFactory.eventItem((EventModel) this.content, this.modifier, this.style, this.padding, this.tint, this.elevation, this.colors, this.enabled, this.shape, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers2.pollList(this.modifier, this.style, (PollModel) this.content, this.padding, this.colors, this.enabled, this.shape, this.tint, this.elevation, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
                return Unit.INSTANCE;
        }
    }
}
