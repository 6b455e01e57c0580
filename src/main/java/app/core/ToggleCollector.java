/*
 * Coroutine body run for each boolean it receives. A false value hides the loading indicator of a
 * SearchStateHolder, and a true value leaves it unchanged. create() stores the value on a new
 * instance, so each run sees its own value.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SearchStateHolder stateHolder;

    public ToggleCollector(SearchStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(this.stateHolder, continuation);
        // The boolean is passed through create() because invokeSuspend receives only Unit.
        toggleCollector.enabled = ((Boolean) obj).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((ToggleCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only false writes state; a true value never sets visible back to true.
        if (!this.enabled) {
            this.stateHolder.loadingState.visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
