package app.core;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadStateCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final MiscHelper helper;
    public LoadStateCollector(MiscHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    /**
     * Each call builds a fresh collector holding the producer scope in value, so separate
     * collections share no state.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStateCollector collector = new LoadStateCollector(this.helper, continuation);
        collector.value = obj;
        return collector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateCollector) create((ProducerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rethrows first if the resumed value is a failure. value must already hold the ProducerScope
     * stored by create.
     */
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProducerScope producerScope = (ProducerScope) this.value;
        MiscHelper helper = this.helper;
        ThumbnailSelectionCollector thumbnailCollector = new ThumbnailSelectionCollector(producerScope, helper, null);
        return FlowKt.flowOn(new CollectorFlow(thumbnailCollector), (CoroutineDispatcher) helper.secondary);
    }
}
