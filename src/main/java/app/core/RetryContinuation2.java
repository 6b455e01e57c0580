/*
 * A coroutine continuation that keeps the local state of RetryHelper.awaitRetry across suspension:
 * the retry state, the buffer, the last result, and the resume label.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends InterceptedContinuation {

    public RetryState state;

    public Buffer3 buffer;

    public Object result;

    public int label;

    public RetryContinuation2(final Continuation continuation) {

        super(continuation);

    }

    /**
     * The result is stored, and the sign bit of label is set, before the call re-enters awaitRetry
     * with this continuation, which it receives in place of a fresh one.
     */
    @Override
    public final Object invokeSuspend(final Object obj) {

        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        return RetryHelper.awaitRetry(null, this);

    }

}
