/*
 * Suspend lambda that reads the current load state from a source once and republishes it to a sink
 * only when it is IDLE. invoke builds a fresh copy bound to the given continuation through create,
 * then runs its body with Unit. The body never suspends and always returns Unit.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IdleStateCollector2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadStateSource stateSource;
    public final StateHolder7 stateSink;

    public IdleStateCollector2(LoadStateSource stateSource, StateHolder7 stateSink, Continuation continuation) {
        super(2, continuation);
        this.stateSource = stateSource;
        this.stateSink = stateSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleStateCollector2(stateSource, stateSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but not otherwise used by the body.
        return ((IdleStateCollector2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        LoadState3 value = stateSource.loadState;
        // States other than IDLE are ignored, so the sink hears nothing for them.
        if (value == LoadState3.IDLE) {
            stateSink.publish(value);
        }
        return Unit.INSTANCE;
    }
}
