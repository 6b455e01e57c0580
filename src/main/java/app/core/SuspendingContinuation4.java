/*
 * Continuation that records a resumed value and re-enters FlowUtils.collectSafely with itself, so
 * the handle and label it carries are available on re-entry.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends InterceptedContinuation {
    public StreamHandle handle;
    public int label;
    public Object result;

    public SuspendingContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectSafely(this, null, null);
    }
}
