/*
 * Limits a continuation to EmptyCoroutineContext: the constructor rejects a non-null continuation
 * with any other context, and getContext always reports the empty one.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuation extends bq0 {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation is accepted without a check.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final fg3 getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
