/*
 * Continuation frame for a suspending method of DelegatingHandler2; resuming stores the result and
 * re-enters that method with this frame so it continues where it paused.
 */
package app.core;

public final class SuspendStateImpl extends InterceptedContinuation {
    public Object result;
    public int stateFlags;
    public final DelegatingHandler2 owner;

    public SuspendStateImpl(DelegatingHandler2 delegatinghandler2, InterceptedContinuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.owner = delegatinghandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.checkIdentity(this);
    }
}
