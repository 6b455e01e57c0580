/*
 * Deferred task that calls start on its target for kind 0 and finish for any other kind; target
 * must be set before run is called.
 */
package app.core;

public final class StateRunnable implements DeferredTask {
    public StateHolder target;
    private final int kind;

    public StateRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.start();
                return;
            default:
                target.finish();
                return;
        }
    }
}
