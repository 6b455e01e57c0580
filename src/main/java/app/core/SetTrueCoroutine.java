package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.core.ce3;
import app.core.ng3;
import app.core.vw6;

/**
 * Coroutine body that sets the enabled state to true once and finishes without suspending.
 */
public final class SetTrueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final EnabledState state;

    public SetTrueCoroutine(EnabledState mutableEnabledState, ce3 continuation) {
        super(2, continuation);
        this.state = mutableEnabledState;
    }

    @Override
    public final ce3 create(Object obj, ce3 continuation) {
        // Each start gets a new instance bound to the same state.
        return new SetTrueCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTrueCoroutine coroutine = (SetTrueCoroutine) create((ng3) obj, (ce3) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vw6.S(obj);
        Boolean b = Boolean.TRUE;
        this.state.setValue(b);
        return Unit.INSTANCE;
    }
}
