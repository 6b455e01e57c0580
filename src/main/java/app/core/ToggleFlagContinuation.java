/*
 * Kotlin suspend-lambda class: create binds a copy of the captured view model and state to a new
 * continuation, and invoke creates such a copy and runs its body right away. The body never
 * suspends, so one run always finishes with Unit. It never sets the state back to false.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the state to true when viewModel is non-null.
 */
public final class ToggleFlagContinuation extends SuspendLambda implements Function2 {
    public final ErrorState2 viewModel;
    public final MutableState state;

    public ToggleFlagContinuation(ErrorState2 viewModel, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFlagContinuation(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the created continuation back is needed because create is declared to return a
        // Continuation.
        ToggleFlagContinuation toggleFlagContinuation = (ToggleFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the lambda is resumed with a failed result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        if (this.viewModel != null) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
