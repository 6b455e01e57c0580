/*
 * Applies a prepared state change to a StoreState. The pending state, extras, marker and cancelled
 * flag are copied over, and when not cancelled the attached node's observer is cancelled first.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateUpdater2 implements Function0 {
    public TextDelegate owner;
    public StoreState target;
    public PendingState pending;
    public StateExtras extra;
    public Marker lastValue;
    public boolean cancelled;

    @Override
    public final Object invoke() {
        // Fails with NullPointerException when owner is unset, before any state changes.
        this.owner.getClass();
        StoreState state = this.target;
        // When cancelled is true, the node's observer handle is left untouched.
        boolean z = this.cancelled;
        if (!z) {
            // Drop the attached node's running observer before the state is replaced
            DurationProvider node = state.nodeHolder.node;
            if (node != null) {
                Cancellable handle = node.observerHandle;
                if (handle != null) {
                    handle.cancel(null);
                    node.observerHandle = null;
                }
            }
        }
        state.pendingState = this.pending;
        state.extras = this.extra;
        state.marker = this.lastValue;
        state.cancelled = z;
        return Unit.INSTANCE;
    }
}
