/*
 * Suspension state for delegate.loadCards: resuming stores the result, sets the sign bit of state,
 * and calls loadCards again with this continuation so that it can continue from where it
 * suspended.
 */
package app.core;

public final class ContinuationRunner extends InterceptedContinuation {

    public final ViewAdapter delegate;

    public String name;

    public boolean cancelled;

    public Object result;

    public int state;

    public ContinuationRunner(ViewAdapter delegate, InterceptedContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return delegate.loadCards(null, null, false, false, this);
    }
}
