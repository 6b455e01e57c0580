/*
 * Coroutine block that sets the store's hasNightMode state to false. invoke builds a fresh
 * instance bound to the given continuation and calls invokeSuspend on it directly. The reset
 * therefore happens synchronously, and Unit is returned without suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

public final class StateResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final ThemeStore store;

    public StateResetContinuation(ThemeStore themeStore, Continuation continuation) {
        super(2, continuation);
        this.store = themeStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateResetContinuation(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateResetContinuation create = (StateResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        this.store.hasNightMode.updateState(null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
