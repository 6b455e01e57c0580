/*
 * Suspension frame for CacheStore.load. Resuming saves the result, sets the label's top bit, then
 * calls owner.load again with null and this frame.
 */
package app.core;

public final class CacheContinuation extends InterceptedContinuation {
    public final CacheStore owner;
    public int indices[];

    public Object result;
    public int label;

    public CacheContinuation(CacheStore consumer, SuspendFrame continuation) {
        super(continuation);
        this.owner = consumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
