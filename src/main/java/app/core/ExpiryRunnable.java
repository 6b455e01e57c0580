/*
 * Timer callback for one WorkSpec. Under the timer's lock it removes that WorkSpec's entry from
 * runnables; if an entry was still there, it also removes the WorkSpec's listener and hands a new
 * HandlerTask to the listener's executor.
 */
package app.core;

import java.util.Objects;

public final class ExpiryRunnable implements Runnable {
    public final ExpiryTimer timer;
    public final WorkSpec workSpec;

    public ExpiryRunnable(ExpiryTimer timer, WorkSpec workSpec) {
        this.timer = timer;
        this.workSpec = workSpec;
    }

    public final void run() {
        synchronized (this.timer.lock) {
            // A null result means the entry was already removed, so nothing is dispatched.
            if (((ExpiryRunnable) this.timer.runnables.remove(this.workSpec)) != null) {
                EmptyMarker7 listener = (EmptyMarker7) this.timer.listeners.remove(this.workSpec);
                if (listener != null) {
                    WorkSpec workSpec = this.workSpec;
                    // The listener must be an ExpiryHandler; any other type throws
                    // ClassCastException.
                    ExpiryHandler handler = (ExpiryHandler) listener;
                    Logger logger = Logger.get();
                    Objects.toString(workSpec);
                    logger.getClass();
                    handler.executor.execute(new HandlerTask(handler, 0));
                }
            } else {
                Logger logger = Logger.get();
                Objects.toString(this.workSpec);
                logger.getClass();
            }
        }
    }
}
