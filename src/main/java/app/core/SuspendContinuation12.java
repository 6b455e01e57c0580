/*
 * Carries the resume state for one suspending call on SuspendingCall, keeping the delivered result
 * and a label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingCall machine;

    public SuspendContinuation12(SuspendingCall call, ContinuationImpl continuation) {
        super(continuation);
        this.machine = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label so that call can tell it is being resumed with this
        // continuation; the two null arguments are passed unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.machine.call(null, null, this);
    }
}
