/*
 * Suspend lambda bound to one work spec item. invoke creates a fresh instance for the given scope
 * and continuation and runs its body once with Unit. The body rethrows a failure result, fetches
 * the shared WorkLog and completes with Unit.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Objects;

public final class WorkLogger extends SuspendLambda implements Function2 {
    public final Item workSpec;

    public WorkLogger(Item item, Continuation completion) {
        this.workSpec = item;
        super(2, completion);
    }

    @Override // app.core.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per run keeps the state of each execution separate.
        return new WorkLogger(this.workSpec, completion);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        WorkLogger lambda = (WorkLogger) create((TrackerScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = ConstraintTrackingHelper.TAG;
        WorkLog logger = WorkLog.get();
        Objects.toString(this.workSpec);
        logger.getClass();
        return Unit.INSTANCE;
    }
}
