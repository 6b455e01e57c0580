/*
 * Wraps a Throwable with a volatile int flag, 1 when handled and 0 otherwise, which the static
 * field updater can update atomically. toString shows the runtime class name and the cause.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledFailure {
    public static final AtomicIntegerFieldUpdater _handled$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public HandledFailure(Throwable th, boolean handled) {
        this.cause = th;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
