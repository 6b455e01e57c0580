/*
 * Continuation frame for SuspendingFlow.collectNext. On resume it stores the result, flags the
 * call as resumed and re-enters collectNext with itself as the continuation.
 */
package app.core;

public final class SuspendWrapper2 extends InterceptedContinuation {

    public int label;
    public Object result;
    public SuspendingFlow owner;
    public final SuspendingFlow delegate;

    public SuspendWrapper2(SuspendingFlow flow, InterceptedContinuation completion) {
        super(completion);
        this.delegate = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collectNext(this);
    }
}
