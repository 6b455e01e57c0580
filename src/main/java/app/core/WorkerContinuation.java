/*
 * Continuation for a suspending worker call. On resumption it stores the incoming result, sets the
 * top bit of labelBits, and calls ConstraintTrackingWorker.f again with itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuation extends InterceptedContinuation {
    public Object result;
    public final ConstraintTrackingWorker worker;
    public int labelBits;

    public WorkerContinuation(ConstraintTrackingWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in bit 31 (Integer.MIN_VALUE) and keeps the lower label bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.worker, null, null, null, this);
    }
}
