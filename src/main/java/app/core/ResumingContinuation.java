/*
 * Continuation for the handler's updateCommentVisibility call, holding the label, result and
 * visibility kept across suspension. On resumption invokeSuspend records the result, sets the top
 * bit of label, and calls updateCommentVisibility again with a null first argument and this
 * continuation.
 */
package app.core;

public final class ResumingContinuation extends InterceptedContinuation {
    public final EpisodeCommentsEffectHandler handler;
    public CommentVisibility visibility;
    public Object result;
    public int label;

    public ResumingContinuation(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.handler = episodeCommentsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.updateCommentVisibility(null, this);
    }
}
