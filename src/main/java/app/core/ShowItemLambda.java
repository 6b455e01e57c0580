/*
 * Suspend lambda that resolves to its captured ShowItem, or to ShowItem.INVALID when that is null.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ShowItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowItem $state;

    public ShowItemLambda(ShowItem showItem, Continuation continuation) {
        super(2, continuation);
        this.$state = showItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the new continuation; the captured
        // ShowItem reference is shared between instances.
        return new ShowItemLambda(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowItemLambda) create((ShowItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; otherwise the lambda completes at once
        // without suspending.
        ResultKt.throwOnFailure(obj);
        ShowItem showItem = this.$state;
        return showItem == null ? ShowItem.INVALID : showItem;
    }
}
