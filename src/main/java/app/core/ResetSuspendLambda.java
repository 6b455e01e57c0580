/*
 * Suspend lambda that clears the reset flag in a StateHolder's store; it runs straight through
 * without suspending.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final StateHolder state;

    public ResetSuspendLambda(StateHolder stateHolder, Continuation completion) {
        super(1, completion);
        this.state = stateHolder;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ResetSuspendLambda(this.state, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the given continuation and runs its body at once
        // with Unit, returning Unit.
        ResetSuspendLambda resetSuspendLambda = (ResetSuspendLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        resetSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the flag.
        ResultKt.throwOnFailure(obj);
        this.state.store.resetFlag.setValue(false);
        return Unit.INSTANCE;
    }
}
