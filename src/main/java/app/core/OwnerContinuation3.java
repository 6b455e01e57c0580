/*
 * Continuation that stores the resumed result and re-enters
 * EpisodeCommentsEffectHandler.updateCommentFilter with itself, keeping flow and labelBits between
 * suspensions.
 */
package app.core;

public final class OwnerContinuation3 extends InterceptedContinuation {
    public final EpisodeCommentsEffectHandler owner;
    public CacheKey10 flow;
    public Object result;
    public int labelBits;

    public OwnerContinuation3(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, InterceptedContinuation continuationImpl) {
        super(continuationImpl);
        owner = episodeCommentsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of labelBits before re-entry. updateCommentFilter receives null as its
        // first argument.
        labelBits |= Integer.MIN_VALUE;
        EpisodeCommentsEffectHandler handler = owner;
        return handler.updateCommentFilter(null, this);
    }
}
