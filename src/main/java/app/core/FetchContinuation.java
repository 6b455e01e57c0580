/*
 * Kotlin continuation for a suspended FetchOwner.fetch call. On resume it stores the result and
 * re-enters fetch with placeholder arguments and itself.
 */
package app.core;

public final class FetchContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final FetchOwner owner;

    public FetchContinuation(FetchOwner owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetch that it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, 0, this);
    }
}
