/*
 * Continuation for the suspend method ScrollFlingBehavior.flingAndReturnValue. On resume it stores
 * the result and sets the sign bit of label to mark the call as a resumption. It then calls the
 * method again, passing itself so that the saved state is used.
 */
package app.core;

public final class StateContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ScrollFlingBehavior owner;

    public StateContinuation3(ScrollFlingBehavior owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flingAndReturnValue(null, 0.0f, null, this);
    }
}
