/*
 * Continuation frame for SessionState.fetch. On resume it stores the result and sets the top bit
 * of state, then calls fetch again, passing itself.
 */
package app.core;

public final class RnContinuation extends InterceptedContinuation {
    public Object value;
    public int state;
    public final SessionState owner;

    public RnContinuation(SessionState sessionState, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = sessionState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Sets only the top bit and keeps the lower bits of state.
        this.state |= 0x80000000;
        return this.owner.fetch(null, this);
    }
}
