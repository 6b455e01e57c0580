/*
 * Coroutine body that copies the current title from a TitleSource into a Compose MutableState and
 * records the title's length in TitleLimits. It runs to completion in one step without suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TitleSyncCoroutine extends SuspendLambda implements Function2 {
    public final TitleSource source;
    public final MutableState state;
    public final TitleLimits target;

    public TitleSyncCoroutine(TitleSource source, TitleLimits target, MutableState state, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Each launch gets a fresh instance bound to the same source, target and state, so the
        // captured objects are shared across runs.
        return new TitleSyncCoroutine(this.source, this.target, this.state, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TitleSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String afterValue = this.source.title;
        String beforeValue = (String) this.state.getValue();
        MutableState boundState = this.state;
        boolean same = Intrinsics.areEqual(afterValue, beforeValue);
        // Writes happen only when the title changed, which avoids needless state updates; when
        // "Episode" replaces "Ep", the state becomes "Episode" and the length becomes 7.
        if (!same) {
            boundState.setValue(afterValue);
            this.target.length.setValue(afterValue.length());
        }

        return Unit.INSTANCE;
    }
}
