/*
 * Continuation that stores the value it is resumed with and hands control back to a SuspendStep,
 * which keeps its progress in label and job between suspensions.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class DelegatingContinuation extends InterceptedContinuation {
    public final SuspendStep owner;
    public Object result;
    public int label;
    public SendChannel job;

    public DelegatingContinuation(final SuspendStep owner, final InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. It then re-enters the owner with
        // null arguments and this object, so the owner reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, null, this);
    }
}
