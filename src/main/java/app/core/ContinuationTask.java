/*
 * Coroutine body for a two-argument suspend lambda that receives a value collector. create builds
 * a fresh instance with the same captured object and screen state and stores the collector in it.
 * invoke runs that instance's invokeSuspend at once with Unit. invokeSuspend rethrows a failed
 * resume result, reads the collector, the captured object as a ByteBufferCodec and the flow held
 * by the screen model, then completes with Unit without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationTask extends SuspendLambda implements Function2 {
    public Object collector;
    public final Object captured;
    public final ScreenState screenState;

    public ContinuationTask(Object obj, Continuation continuation, ScreenState screenState) {
        super(2, continuation);
        this.captured = obj;
        this.screenState = screenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenState screenState = this.screenState;
        ContinuationTask coroutineScope = new ContinuationTask(this.captured, continuation, screenState);
        coroutineScope.collector = obj;
        return coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationTask coroutineScope = (ContinuationTask) create((ValueCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutineScope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ValueCollector valueCollector = (ValueCollector) this.collector;
        ByteBufferCodec byteBufferCodec = (ByteBufferCodec) this.captured;
        FlowSource flow = ((ScreenModel) screenState.state).holder.flow;
        return Unit.INSTANCE;
    }
}
