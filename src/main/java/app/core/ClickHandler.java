/*
 * One click callback class whose kind, fixed at construction, selects which event goes through
 * onEvent and how the shared MutableState changes. Most kinds write a Boolean or null into the
 * state. Kinds 0, 1 and 24 read the state into the event, kind 5 picks one of two dialog results
 * from it, and kind 11 stores a new spec list. Every kind returns Unit.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ClickHandler extends Lambda implements Function0 {
    /**
     * Values 0 to 28 select explicit cases; any other value, 29 included, takes the expand branch
     * in the default case.
     */
    public final int kind;
    public final Function1 onEvent;
    /**
     * The expected value type depends on kind: a Number for 0 and 1, a Boolean for 5 and a
     * FontWeight for 24; any other type throws ClassCastException on click.
     */
    public final MutableState state;

    public ClickHandler(int kind, Function1 onEvent, MutableState state) {
        super(0);
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 onEvent = this.onEvent;
        // Kinds differ in whether the event is sent before or after the state write. A handler
        // that reads the same state sees the old value in the first case and the new one in the
        // second, so keep each order when editing.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 convert the current numeric state to float at click time, so the
                // event carries the value as of the click.
                onEvent.invoke(new FloatValueEvent(((Number) state.getValue()).floatValue()));
                return unit;
            case 1:
                onEvent.invoke(new FloatAmountEvent(((Number) state.getValue()).floatValue()));
                return unit;
            case 2:
                onEvent.invoke(EventReady.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(EventStop.INSTANCE);
                return unit;
            case 4:
                onEvent.invoke(DeleteCancelledEvent.INSTANCE);
                state.setValue(null);
                return unit;
            case 5:
                // The state must hold a non-null Boolean: true yields DoNotShowAgain and false
                // yields Confirm.
                if (((Boolean) state.getValue()).booleanValue()) {
                    onEvent.invoke(DialogResult.DoNotShowAgain);
                } else {
                    onEvent.invoke(DialogResult.Confirm);
                }
                return unit;
            case 6:
                onEvent.invoke(ResetEvent.INSTANCE);
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(CloseEvent.INSTANCE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(DismissEvent.INSTANCE);
                return unit;
            case 9:
                state.setValue(null);
                onEvent.invoke(ClearEvent.INSTANCE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                onEvent.invoke(OpenEvent.INSTANCE);
                return unit;
            case 11:
                onEvent.invoke(ConfigureEvent.INSTANCE);
                // The stored SpecState wraps a two-item list, PrimarySpec then SecondarySpec, in
                // that order.
                List specs = CollectionsKt.listOf(new LayoutSpec[]{PrimarySpec.INSTANCE, SecondarySpec.INSTANCE});
                state.setValue(new SpecState(new SpecList(specs)));
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(DeclineEvent.INSTANCE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(DismissRequestEvent.INSTANCE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                // Kinds 14 to 16 all set the state true and differ only in the number wrapped in
                // IntValue2 (2, 1, 3); kinds 17 to 19 set it false and wrap 3, 1 and 2 in IntKey.
                onEvent.invoke(new IntValue2(2));
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                onEvent.invoke(new IntValue2(1));
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                onEvent.invoke(new IntValue2(3));
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(new IntKey(3));
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(new IntKey(1));
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(new IntKey(2));
                return unit;
            case 20:
                onEvent.invoke(Holder2.INSTANCE);
                // The toggle is left to UiUtils3 after the event is sent, so this kind does not
                // pick the new value itself.
                UiUtils3.toggleValue(state);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                onEvent.invoke(PauseEvent.INSTANCE);
                return unit;
            case 22:
                onEvent.invoke(ResumeEvent.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                onEvent.invoke(StartEvent.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                onEvent.invoke(new IdentityHolder((FontWeight) state.getValue()));
                return unit;
            case 25:
                onEvent.invoke(CollapseEvent.INSTANCE);
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                onEvent.invoke(CancelEvent.INSTANCE);
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                onEvent.invoke(DisableEvent.INSTANCE);
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                onEvent.invoke(EnableEvent.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                onEvent.invoke(ExpandEvent.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
