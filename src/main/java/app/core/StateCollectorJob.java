/*
 * create copies onValue and state into a fresh job bound to the given continuation, and invoke
 * runs that copy at once. invokeSuspend never suspends, so invoke returns Unit only after onValue
 * has run.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Suspend block created with arity 2. When it runs, it reads the current Boolean from state
 * and passes it to onValue once.
 */
public final class StateCollectorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onValue;
    public final MutableState state;

    public StateCollectorJob(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onValue = function1;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollectorJob(this.onValue, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds its own job for the supplied continuation, and the first argument is
        // ignored.
        StateCollectorJob job = (StateCollectorJob) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result is a failure, this rethrows it before the state is read.
        ResultKt.throwOnFailure(obj);
        // The state must hold a Boolean. A null value throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        boolean z = ((Boolean) this.state.getValue()).booleanValue();
        this.onValue.invoke(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
