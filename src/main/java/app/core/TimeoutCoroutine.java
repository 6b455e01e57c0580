/*
 * A coroutine that, when run, fails its continuation with a TimeoutCancellationException. The
 * message starts with "Timed out waiting for ", and a helper receives the timeout and " ms" to
 * finish it. Q appends the timeout to the base description, for example "(timeMillis=500)".
 */
package app.core;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, InterceptedContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String Q() {
        return super.Q() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        ComposeHelpersKt.getDelayExecutor(this.continuation);
        StringBuilder sb = new StringBuilder("Timed out waiting for ");
        resumeWithException(new TimeoutCancellationException(ResultCodes.appendLongAndString(this.timeMillis, " ms", sb), this));
    }
}
