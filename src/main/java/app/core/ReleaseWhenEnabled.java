/*
 * Coroutine body that releases a FocusRequesterHolder and clears a Compose MutableState flag, but
 * only if the flag is true. It reads the flag once when run and neither suspends nor waits for the
 * flag to change. create() makes a new copy for each start.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReleaseWhenEnabled extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final FocusRequesterHolder releaser;

    public ReleaseWhenEnabled(FocusRequesterHolder releaser, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.releaser = releaser;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseWhenEnabled(this.releaser, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise unused.
        return ((ReleaseWhenEnabled) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FocusRequesterHolder releaser = this.releaser;
        MutableState enabledState = this.enabledState;
        // Because the flag is cleared after the release, a second run does nothing until something
        // sets it true again.
        if (((Boolean) enabledState.getValue()).booleanValue()) {
            // The release happens before the flag is cleared.
            FocusRequesterHolder.release(releaser);
            enabledState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
