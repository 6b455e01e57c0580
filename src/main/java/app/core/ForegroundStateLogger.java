/*
 * Coroutine block that logs each app foreground state it receives. invoke creates a fresh copy
 * holding the AppState, then runs its body once. That body writes an info entry tagged
 * "MainActivity" containing the state's string form.
 */
package app.core;

import anchor.util.lifecycle.AppLifecycleObserver.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ForegroundStateLogger extends SuspendLambda implements Function2 {
    public Object state;

    public ForegroundStateLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Each call gets its own copy with arity 2, so concurrent invocations do not share the
        // state field.
        ForegroundStateLogger stateLogger = new ForegroundStateLogger(2, continuation);
        stateLogger.state = state;
        return stateLogger;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ForegroundStateLogger stateLogger = (ForegroundStateLogger) create((AppState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        stateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before the state is read.
        ResultKt.throwOnFailure(obj);
        AppState state = (AppState) this.state;
        CrashlyticsLogTree entry = LogTreeRegistry.defaultEntry;
        entry.setTag("MainActivity");
        entry.info("App foreground state changed", String.valueOf(state));
        return Unit.INSTANCE;
    }
}
