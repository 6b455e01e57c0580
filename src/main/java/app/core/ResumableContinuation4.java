/*
 * Resumes a suspended fetchWrappedShows call. invokeSuspend stores the result in input, sets the
 * sign bit of resumeState, and calls fetchWrappedShows again with null, 0 and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
/**
 * Continuation state for IdentityManager.fetchWrappedShows.
 */
public final class ResumableContinuation4 extends InterceptedContinuation {
    public Object input;
    public int resumeState;
    public final IdentityManager delegate;

    public ResumableContinuation4(IdentityManager delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.fetchWrappedShows(null, 0, this);
    }
}
