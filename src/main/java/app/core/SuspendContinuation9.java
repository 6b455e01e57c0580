/*
 * Continuation object for a suspending call into SuspendingHandler.resume, keeping the result and
 * state label between suspensions.
 */
package app.core;


public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler handler;

    public SuspendContinuation9(SuspendingHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks a resume, which Kotlin's generated state machines
        // test so they reuse this object rather than create a new one.
        this.label |= Integer.MIN_VALUE;
        return this.handler.resume(null, null, this);
    }
}
