/*
 * Coroutine body that runs a stored TaskInvoker once and completes with Unit without suspending.
 * create() copies the invoker into a new instance bound to the given continuation, and invoke()
 * runs that copy, so the same lambda can be started more than once.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskInvoker action;

    public InvokeCollector(TaskInvoker taskInvoker, Continuation continuation) {
        super(2, continuation);
        this.action = taskInvoker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCollector(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but otherwise unused.
        return ((InvokeCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
