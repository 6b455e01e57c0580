/*
 * Continuation that re-enters ConstraintTrackingHelper.queryMatchCount with itself when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is stored first so the re-entered call can read it; OR-ing in bit 31 keeps the
        // lower label bits.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingHelper.queryMatchCount(null, null, this);
    }
}
