/*
 * Holds a shared AtomicReference that starts at HolderState.INITIAL when the class loads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder4 {
    public static final AtomicReference currentState;

    static {
        StateDefaults.INSTANCE.getClass();
        HolderState initial = HolderState.INITIAL;
        currentState = new AtomicReference(initial);
    }
}
