/*
 * Holds suspension state for ConstraintTrackingWorker.g, including the worker and the values it
 * keeps between suspensions. On resumption it passes the result back into g, with itself as the
 * continuation.
 */
package app.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation extends InterceptedContinuation {
    public ConstraintTrackingWorker workerState;
    public final ConstraintTrackingWorker worker;
    public Object value;
    public int labelState;
    public WorkerBase result;

    public ConstraintWorkerContinuation(ConstraintTrackingWorker worker, InterceptedContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit marks this continuation as resumed, as Kotlin coroutine state
        // machines expect, so g reuses it rather than starting fresh.
        this.labelState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.g(worker, this);
    }
}
