/*
 * Defines a coroutine block that, when run, sends StateEvent.INSTANCE to a callback if the episode
 * state is active at that moment.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateSuspendAction extends SuspendLambda implements Function2 {
    public final EpisodeState state;
    public final Function1 callback;

    public StateSuspendAction(EpisodeState state, Function1 callback, Continuation continuation) {
        this.state = state;
        this.callback = callback;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new block that shares the same state and callback and differs only
        // in its continuation.
        return new StateSuspendAction(state, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy for the given continuation and runs its body once with Unit.
        // With no suspension point, the body finishes before invoke returns Unit.
        StateSuspendAction action = (StateSuspendAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through Results.throwOnFailure before the state is read.
        Results.throwOnFailure(result);
        // active is read only when the body runs, not when the block is created.
        if (this.state.active) {
            StateEvent event = StateEvent.INSTANCE;
            callback.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
