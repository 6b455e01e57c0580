/*
 * Timeout that passes every call on to a replaceable delegate.
 */
package app.core;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and mutable, so the wrapped timeout can be swapped while the wrapper stays in place.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        // Returns the delegate's own result, so chained calls continue on that object rather than
        // on this wrapper.
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long getDeadlineNanoTime() {
        return this.delegate.getDeadlineNanoTime();
    }

    @Override
    public final Timeout deadline(long j) {
        return this.delegate.deadline(j);
    }

    @Override
    public final boolean hasDeadlineSet() {
        return this.delegate.hasDeadlineSet();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        // Throws InterruptedIOException whenever the delegate does.
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long j, TimeUnit unit) {
        return this.delegate.timeout(j, unit);
    }
}
