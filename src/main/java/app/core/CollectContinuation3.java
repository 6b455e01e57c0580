/*
 * Continuation that carries the suspended state of DrmSession.collect. Its fields hold the values
 * saved across suspension points. invokeSuspend stores the resumed value and then calls collect
 * again with this object, so collect can continue from where it stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;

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
        // Re-enters collect with the high bit of resumeState set.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
