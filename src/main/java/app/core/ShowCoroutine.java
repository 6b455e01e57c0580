/*
 * Suspend lambda that calls displayable.show() once and completes with Unit. Its body has no
 * suspension point, so it finishes in a single step.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Displayable displayable;

    public ShowCoroutine(Displayable displayable, Continuation continuation) {
        super(2, continuation);
        this.displayable = displayable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCoroutine(this.displayable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies only displayable, so each invoke runs a
        // fresh instance against the given continuation.
        return ((ShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the resume value is a failed Result, before show is called.
        ResultKt.throwOnFailure(obj);
        this.displayable.show();
        return Unit.INSTANCE;
    }
}
