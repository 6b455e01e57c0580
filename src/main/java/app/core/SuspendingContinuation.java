/*
 * Continuation that stores the resumed value and re-enters FlowCollectors.collectFlowUntilDone,
 * passing itself as the only non-default argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends InterceptedContinuation {
    public Object result;
    public CollectSession session;
    public FlowChannel flow;
    public FlowSource sourceState;
    public int labelBits;
    public boolean started;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits and keeps its lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return FlowCollectors.collectFlowUntilDone(null, null, false, this);
    }

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
}
