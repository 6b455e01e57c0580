/*
 * Coroutine effect that calls the callback once if the captured state is present and its
 * ClipsEvent is active; otherwise it does nothing.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;


import kotlin.Unit;

import kotlin.ResultKt;

public final class VisibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final ParcelableValue3 state;

    public VisibilityEffect(ParcelableValue3 s4pepisodeuploadstate$UploadingState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        state = s4pepisodeuploadstate$UploadingState;
        callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same state and callback, with the new
        // continuation.
        return new VisibilityEffect(state, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityEffect visibilityEffect = (VisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        visibilityEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the callback can run.
        ResultKt.throwOnFailure(obj);
        ParcelableValue3 s4pepisodeuploadstate$uploadingstate = state;
        if (s4pepisodeuploadstate$uploadingstate != null) {
            ClipsEvent event = s4pepisodeuploadstate$uploadingstate.value;
            // A null event or an inactive one skips the callback.
            if (event != null && event.active) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
