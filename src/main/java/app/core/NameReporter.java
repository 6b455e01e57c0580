/*
 * Coroutine body that reads the display name from the holder's profile details and passes it to
 * onName, using "--" when the name is null. invoke builds a fresh copy through create, runs its
 * body once with Unit, and returns Unit.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class NameReporter extends SuspendLambda implements Function2 {
    public final Function1 onName;
    public final ProfileHolder holder;

    public NameReporter(Function1 onName, ProfileHolder holder, Continuation completion) {
        super(2, completion);
        this.onName = onName;
        this.holder = holder;
    }

    @Override // app.core.SuspendLambda
    public final Continuation create(Object o, Continuation completion) {
        // Each run gets a new instance bound to the given continuation, so every execution has its
        // own state.
        return new NameReporter(this.onName, this.holder, completion);
    }

    @Override // app.core.Function2
    public final Object invoke(Object o, Object o2) {
        NameReporter reporter = (NameReporter) create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        reporter.invokeSuspend(result);
        return result;
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value is a failure result, before any name is read.
        ResultKt.throwOnFailure(o);
        String name = this.holder.profile.details.displayName;
        String value = name == null ? "--" : name;
        this.onName.invoke(value);
        return Unit.INSTANCE;
    }
}
