package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the locals of collect while it is suspended.
 */
public final class CollectContinuation3 extends InterceptedContinuation {
    public DrmSession collector;
    public ValueCollector flow;
    public ValueIterator iterator;
    public PendingValue nextValue;
    public final DrmSession owner;
    public int resumeState;
    public Object result;
    public Object state;

    public CollectContinuation3(DrmSession drmSession, Continuation continuation) {
        super(continuation);
        this.owner = drmSession;
    }

    @Override // app.core.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters collect with the high bit of resumeState set. It always reports suspension,
        // whatever collect returns.
        this.resumeState |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
