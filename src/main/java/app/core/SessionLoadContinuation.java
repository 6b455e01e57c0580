/*
 * Coroutine state object for the comments effect handler's sendCommentBlock. It saves the resumed
 * result and the state label.
 */
package app.core;

public final class SessionLoadContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EpisodeCommentsEffectHandler owner;

    public SessionLoadContinuation(EpisodeCommentsEffectHandler owner, InterceptedContinuation interceptor) {
        super(interceptor);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sendCommentBlock it is resuming, so it reads its state from this
        // object rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.sendCommentBlock(null, this);
    }
}
