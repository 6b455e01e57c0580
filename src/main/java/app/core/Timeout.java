package app.core;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Deadline and timeout are independent settings. A timeoutNanos of 0 is the cleared state.
 */
public class Timeout {
    public static final Timeout NONE = new NoOpTimeout();

    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    /**
     * Returns true if a deadline is enabled.
     */
    public boolean hasDeadline() {
        return hasDeadline;
    }

    /**
     * Returns the {@link System#nanoTime()} when the deadline will be reached.
     *
     * @throws IllegalStateException if no deadline is set.
     */
    public long getDeadlineNanoTime() {
        if (!hasDeadline) throw new IllegalStateException("No deadline");
        return deadlineNanos;
    }

    /**
     * Sets the timeout, stored in nanoseconds. Negative values are rejected.
     */
    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
        // TimeUnit.toNanos saturates at Long.MAX_VALUE rather than overflowing for very large
        // inputs.
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /**
     * Sets the {@link System#nanoTime()} at which the deadline is reached.
     */
    public Timeout deadline(long duration) {
        // The value is not checked against the current time. A past value makes throwIfReached
        // throw on its next call.
        this.hasDeadline = true;
        deadlineNanos = duration;
        return this;
    }

    /**
     * Clears the deadline.
     */
    public Timeout clearDeadline() {
        // deadlineNanos is kept, but it is ignored while hasDeadline is false.
        hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }


    /**
     * Throws an {@link InterruptedIOException} if the deadline has been reached or if the current
     * thread has been interrupted.
     */
    public void throwIfReached() throws InterruptedIOException {
        // Interruption is checked first, so it wins over an expired deadline. isInterrupted leaves
        // the thread's interrupt flag set.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }

        // The subtraction keeps the comparison correct even when nanoTime wraps past
        // Long.MAX_VALUE. timeoutNanos is not consulted here.
        if (hasDeadline && deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
