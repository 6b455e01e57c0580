/*
 * A continuation that returns its resumed result unchanged after ResultKt.throwOnFailure, which
 * rethrows the exception when the result is a Kotlin Result failure.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThrowOnFailureContinuation extends InterceptedContinuation {
    public ThrowOnFailureContinuation(Continuation webViewClientCompatImpl, CoroutineContext compositor) {
        super(webViewClientCompatImpl, compositor);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
