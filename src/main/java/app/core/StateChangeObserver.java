/*
 * Keeps the last FocusState and calls onChange only when a new value differs by null-safe equals,
 * so repeating the same state fires nothing. onChange must be set before the first differing value
 * arrives.
 */
package app.core;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class StateChangeObserver extends Modifier.Node implements EventSource {
    public FocusState currentState;

    public ValueCallback onChange;

    @Override
    public final void setListener(FocusState listener) {
        var currentState = this.currentState;
        if (!Intrinsics.areEqual(currentState, listener)) {
            this.currentState = listener;
            onChange.invoke(listener);
        }
    }
}
