package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function's state machine: kotlin's ContinuationImpl under another name. The
 * library keeps the context, caches the intercepted (dispatched) continuation and releases it when done.
 */
public abstract class InterceptedContinuation extends ContinuationImpl {

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    public InterceptedContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
