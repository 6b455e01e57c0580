/*
 * Fans each StateListener call out to the delegates given at construction, in array order. Each
 * method visits indexes 0 and 1 only, so the array needs at least two entries.
 */
package app.core;

public final class CompositeListener implements StateListener {
    public final StateListener[] delegates;

    public CompositeListener(StateListener... listenerArr) {
        // The varargs array is kept as passed, so later changes the caller makes to that array are
        // seen here.
        this.delegates = listenerArr;
    }

    @Override // app.core.StateListener
    public final void setActive(boolean z) {
        StateListener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].setActive(z);
        }
    }

    @Override // app.core.StateListener
    public final void onEvent(ListenerEvent event) {
        StateListener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].onEvent(event);
        }
    }

    @Override // app.core.StateListener
    public final void onReset() {
        StateListener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].onReset();
        }
    }
}
