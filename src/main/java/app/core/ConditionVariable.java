/*
 * Lets threads wait until open is called. block waits with no limit, and blockUntil waits up to a
 * timeout measured with SystemClock.elapsedRealtime. open sets the shared opened flag under the
 * object's monitor and wakes all waiters. Nothing here resets the flag, so once opened it stays
 * open.
 */
package app.core;

import android.os.SystemClock;

public final class ConditionVariable {
    public final FunctionHub clock;
    public boolean opened;

    public ConditionVariable(FunctionHub functionHub) {
        this.clock = functionHub;
    }

    public ConditionVariable() {
        this(FunctionHub.DEFAULT);
    }

    public final synchronized void block() {
        // An interrupt is remembered rather than thrown, so waiting continues until opened; the
        // thread's interrupt flag is set again afterwards.
        int i = 0;
        while (!this.opened) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException unused) {
                i = 1;
            }
        }
        if (i != 0) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockUntil(long timeoutMs) {
        boolean interrupted = false;
        // A zero or negative timeout never waits and only reports the current state.
        if (timeoutMs <= 0) {
            return this.opened;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long deadline = elapsedRealtime + timeoutMs;
        // On overflow of the deadline, wait without a timeout.
        if (deadline < elapsedRealtime) {
            block();
        } else {
            // The loop re-checks because wait can return early, for example from notifyAll or
            // spuriously. With a 500 ms timeout at time 1000, the deadline is 1500; waking at 1200
            // leaves 300 ms for the next wait.
            while (!this.opened && elapsedRealtime < deadline) {
                try {
                    FunctionHub clock = this.clock;
                    long remainingMs = deadline - elapsedRealtime;
                    clock.getClass();
                    wait(remainingMs);
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
                this.clock.getClass();
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.opened;
    }

    public final synchronized boolean open() {
        // Returns true only for the call that actually opens it; later calls return false and wake
        // no one.
        if (this.opened) {
            return false;
        }
        this.opened = true;
        notifyAll();
        return true;
    }
}
