/*
 * Continuation object for the suspending updateReaction of EpisodeCommentsEffectHandler: on resume
 * it stores the result and calls updateReaction again with itself as the continuation.
 */
package app.core;

public final class SuspendingContinuation5 extends InterceptedContinuation {
    public int label;
    public final EpisodeCommentsEffectHandler owner;
    public Object result;
    public CacheKey6 state;

    public SuspendingContinuation5(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = episodeCommentsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateReaction(null, this);
    }
}
