/*
 * Coroutine body that logs a failed remote config fetch.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.util.Log;

public final class SessionConfigErrorLogger extends SuspendLambda implements Function2 {
    /**
     * The error text passed to create, which invokeSuspend reads later.
     */
    public Object message;

    /**
     * The arity comes from the caller; create always passes 2.
     */
    public SessionConfigErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Copies the first argument into a fresh instance, so each invocation logs its own message.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionConfigErrorLogger lambda =
                new SessionConfigErrorLogger(2, continuation);
        lambda.message = obj;
        return lambda;
    }

    /**
     * Runs the body at once and returns Unit, because invokeSuspend does not suspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or the cast throws.
        SessionConfigErrorLogger lambda =
                (SessionConfigErrorLogger)
                        create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before anything is logged.
        ResultKt.throwOnFailure(obj);
        // Logs at error level with the fetcher's tag, followed by the message.
        Log.e(
                "SessionConfigFetcher",
                "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
