/*
 * Suspend lambda that hands a finished load result to a store. create copies the captured store
 * and source onto a new continuation, and invoke builds that copy and runs its body at once.
 * invokeSuspend publishes the result without suspending, so each call finishes in one step.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreLoadCoroutine extends SuspendLambda implements Function2 {
    public final StateHolder7 $store;

    public final LoadSource $source;

    public StoreLoadCoroutine(StateHolder7 store, LoadSource source, Continuation completion) {
        super(2, completion);
        this.$store = store;
        this.$source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StoreLoadCoroutine(this.$store, this.$source, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreLoadCoroutine coroutine = (StoreLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is published.
        ResultKt.throwOnFailure($result);
        // The source must be a LoadSourceImpl or the cast throws ClassCastException.
        LoadState3 localLoadOutput2 = ((LoadSourceImpl) this.$source).result;
        this.$store.publish(localLoadOutput2);
        return Unit.INSTANCE;
    }
}
