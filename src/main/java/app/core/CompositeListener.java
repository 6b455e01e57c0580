package app.core;

/**
 * Fans each call out to its delegates in array order.
 */
public final class CompositeListener implements Listener {
    public final Listener[] delegates;

    /**
     * At least two delegates are required. Only the first two receive calls, and fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    public CompositeListener(Listener... listenerArr) {
        this.delegates = listenerArr;
    }

    @Override // app.core.Listener
    public final void setActive(boolean z) {
        Listener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].setActive(z);
        }
    }

    @Override // app.core.Listener
    public final void onEvent(ListenerEvent event) {
        Listener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].onEvent(event);
        }
    }

    @Override // app.core.Listener
    public final void onReset() {
        Listener[] delegates = this.delegates;
        for (int i = 0; i < 2; i++) {
            delegates[i].onReset();
        }
    }
}
