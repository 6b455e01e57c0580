/*
 * Function1 with two modes fixed by constructor argument order, both reading the current string
 * from stateHolder.state and passing it to callback. Mode 0 wraps it in a TextValue; mode 1 passes
 * the raw string when its length check passes.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ValueDispatch extends Lambda implements Function1 {
    public final StateHolder stateHolder;
    public final Function1 callback;
    public final int mode;

    /**
     * Callback-first argument order selects mode 0; the holder-first constructor selects mode 1.
     */
    public ValueDispatch(Function1 callback, StateHolder holder) {
        super(1);
        this.mode = 0;
        this.callback = callback;
        this.stateHolder = holder;
    }

    public ValueDispatch(StateHolder holder, Function1 callback) {
        super(1);
        this.mode = 1;
        this.stateHolder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                String text = (String) arg;
                // Casts the state value to String, so a non-string state fails here with
                // ClassCastException.
                callback.invoke(new TextValue((String) stateHolder.state.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                ValueChangeEvent event = (ValueChangeEvent) arg;
                ObservableState state = stateHolder.state;
                // Only forwards a complete six-character value
                if (((String) state.getValue()).length() == 6) {
                    // Reads the state again for the call, so callback gets the value current at
                    // that moment.
                    callback.invoke((String) state.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
