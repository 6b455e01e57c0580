/*
 * Coroutine body that passes a ClipsEvent to a callback, but only if the event's active flag is
 * set when the body runs. create copies the event and callback into a fresh instance for each
 * launch. invoke runs that copy's body once with Unit and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateCallbackCoroutine extends SuspendLambda implements Function2 {
    public final ClipsEvent token;
    public final Function1 state;

    public StateCallbackCoroutine(ClipsEvent clipsEvent, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.token = clipsEvent;
        this.state = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCallbackCoroutine(this.token, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateCallbackCoroutine coroutine = (StateCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the callback is even considered.
        ResultKt.throwOnFailure(obj);
        // active is read when the body runs, not when the coroutine is created, so an event
        // deactivated in between is skipped.
        if (this.token.active) {
            this.state.invoke(this.token);
        }
        return Unit.INSTANCE;
    }
}
