/*
 * Resumes a suspended call by storing the result, setting label's sign bit and re-entering
 * UiUtils3.buildRequest with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends InterceptedContinuation {
    public Object result;
    public int label;

    public SuspendContinuation13(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.label |= Integer.MIN_VALUE;
        return UiUtils3.buildRequest(null, this);
    }
}
