/*
 * Continuation state for a suspending call to DelegatingHandler3.switchShow: on resume it records
 * the result and calls back into switchShow with itself.
 */
package app.core;

public final class SuspendingResultState extends InterceptedContinuation {
    public StateRef state;
    public final DelegatingHandler3 owner;
    public Object result;
    public int label;

    public SuspendingResultState(DelegatingHandler3 handler, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering; switchShow reads label and result to
        // continue from where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.owner.switchShow(null, this);
    }
}
