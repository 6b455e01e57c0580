/*
 * Coroutine body of arity two that reports, as a boxed Boolean, whether the given activity has not
 * yet handled its startup. Each invocation builds a fresh copy bound to the same activity and runs
 * it at once with Unit as input.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class ActivityFlagCheck extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public ActivityFlagCheck(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityFlagCheck(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ActivityFlagCheck)this.create(value, ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the flag is read.
        ResultKt.throwOnFailure(result);
        return !this.activity.startupHandled;
    }
}
