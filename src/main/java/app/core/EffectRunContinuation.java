/*
 * Holds the resume state for one suspended run of EffectDispatcher.runSuspendEffect and calls that
 * method again when resumed.
 */
package app.core;

public final class EffectRunContinuation extends InterceptedContinuation {
    public final EffectDispatcher coroutine;
    public String key;
    public ResumeState state;
    public Object result;
    public int signature;
    public OwnerHolder owner;

    public EffectRunContinuation(EffectDispatcher effectDispatcher, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.coroutine = effectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result and the top bit of signature are set before the call is made again. For
        // example, a signature of 3 becomes 0x80000003, and the lower bits are unchanged.
        this.result = obj;
        this.signature |= Integer.MIN_VALUE;
        EffectDispatcher effectDispatcher = this.coroutine;
        return effectDispatcher.runSuspendEffect(null, null, this);
    }
}
