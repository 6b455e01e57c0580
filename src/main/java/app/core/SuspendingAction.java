/*
 * Coroutine lambda that reloads an EpisodeRepository once when run. create makes a fresh instance
 * with the same source for each run. invoke builds that instance and calls invokeSuspend directly.
 * invokeSuspend rethrows a failed result before calling reload. It has no suspension point, so it
 * returns Unit as soon as reload returns.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SuspendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeRepository source;

    public SuspendingAction(EpisodeRepository source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object arg0, Continuation completion) {
        return new SuspendingAction(this.source, completion);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ((SuspendingAction) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.source.reload();
        return Unit.INSTANCE;
    }
}
