/*
 * Suspend lambda that takes a StoreResult and reports whether it is the same instance as the
 * StoreResult captured at construction, unless the captured one is a success or failure result.
 * create makes a fresh copy that keeps the captured value and stores the argument in L$0. invoke
 * then runs that copy's body with Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateChangeCheck extends SuspendLambda implements Function2 {
    public Object L$0;
    public final StoreResult $oldState;

    public StateChangeCheck(StoreResult storeResult, Continuation continuation) {
        super(2, continuation);
        this.$oldState = storeResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateChangeCheck stateChangeCheck = new StateChangeCheck(this.$oldState, continuation);
        stateChangeCheck.L$0 = obj;
        return stateChangeCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateChangeCheck stateChangeCheck = (StateChangeCheck) create((StoreResult) obj, (Continuation) obj2);
        return stateChangeCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the error if the value used to resume carries a failure.
        ResultKt.throwOnFailure(obj);
        StoreResult oldState = (StoreResult) this.L$0;
        StoreResult newState = this.$oldState;
        // Identity comparison with ==, not equals: two distinct but equal results give false, and
        // so does any captured StoreSuccessResult or StoreFailureResult.
        return Boolean.valueOf(!(newState instanceof StoreSuccessResult) && !(newState instanceof StoreFailureResult) && oldState == newState);
    }
}
