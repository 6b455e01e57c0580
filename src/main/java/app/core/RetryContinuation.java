/*
 * Continuation that stores the resumed result and re-enters the owner's handleEffect, passing
 * itself so that call can carry on from its saved state.
 */
package app.core;

public final class RetryContinuation extends InterceptedContinuation {
    public final CommentThreadEffectHandler owner;
    public Object result;
    public int labelState;

    public RetryContinuation(CommentThreadEffectHandler commentThreadEffectHandler, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = commentThreadEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of labelState, the flag Kotlin coroutine state machines use to tell a
        // resumption from a fresh call. The null and false arguments go in because this
        // continuation is the one passed.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.handleEffect(null, null, false, this);
    }
}
