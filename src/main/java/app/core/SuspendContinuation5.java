/*
 * Continuation that resumes SuspendingTask.execute. Each resume stores the result, sets the sign
 * bit of label and calls execute again, passing itself and two null arguments.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendContinuation5 extends InterceptedContinuation {
    public SendChannel scope;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation5(SuspendingTask owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label, which hold the resume point,
        // unchanged.
        label |= Integer.MIN_VALUE;

        return owner.execute(null, null, this);
    }
}
