/*
 * Holds resume state for a suspended collect call: when resumed, it stores the incoming result,
 * sets the sign bit of label and calls the owner's collect again with itself as the continuation.
 */
package app.core;

public final class ContinuationState3 extends InterceptedContinuation {
    public CollectTarget collector;
    public Object result;
    public int label;
    public final CollectingOperation owner;

    public ContinuationState3(CollectingOperation owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null collector and value are passed here, so collect has to take what it needs from this
        // state object.
        return this.owner.collect(null, null, this);
    }
}
