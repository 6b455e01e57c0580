/*
 * Coroutine body that publishes LoadState3.IDLE to a StateHolder7 when the captured UiStatus is
 * not in progress, and does nothing otherwise. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once, so each call checks the state a single time without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleStateCollector extends SuspendLambda implements Function2 {
    public final UiStatus uiState;
    public final StateHolder7 stateHolder;

    public IdleStateCollector(UiStatus uiState, StateHolder7 stateHolder, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IdleStateCollector(uiState, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create ignores the scope value and copies only the captured state and holder.
        IdleStateCollector collector = (IdleStateCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the incoming value is a failed Result, before anything is published.
        ResultKt.throwOnFailure(value);
        // inProgress is read when this body runs, not when the coroutine was created.
        if (!uiState.inProgress) {
            LoadState3 state = LoadState3.IDLE;
            stateHolder.publish(state);
        }
        return Unit.INSTANCE;
    }
}
