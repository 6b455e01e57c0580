/*
 * A coroutine body that copies the content of a loaded UI state into a Compose MutableState,
 * replacing whatever value that state held. invoke builds a fresh instance through create and runs
 * its body at once.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.ResultKt;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final UiStateLoaded source;
    public final MutableState target;

    public StateUpdateCoroutine(UiStateLoaded source, MutableState target, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance with the same source and target but its own
        // continuation.
        return new StateUpdateCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit.INSTANCE and returns Unit.INSTANCE. The body has no suspension point, so
        // no other result comes back.
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything is written, so the target keeps its old
        // value.
        ResultKt.throwOnFailure(obj);
        // source.content is read when the body runs, not at construction, so a content change
        // between the two is picked up.
        ScreenContent state = this.source.content;
        MutableState enabledState = this.target;
        enabledState.setValue(state);
        return Unit.INSTANCE;
    }
}
