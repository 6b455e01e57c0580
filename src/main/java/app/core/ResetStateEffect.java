/*
 * A suspend lambda that resets a Compose MutableState to IdleState.INSTANCE.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ResetStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public ResetStateEffect(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateEffect(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body right away with Unit; the Flow argument is not
        // kept.
        ResetStateEffect effect = (ResetStateEffect) create((Flow) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resume value is a failed Result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        IdleState idle = IdleState.INSTANCE;
        // Writing a MutableState notifies readers of this state, so composables that read it see
        // the idle value.
        this.state.setValue(idle);
        return Unit.INSTANCE;
    }
}
