/*
 * Holds the state of a suspended fetchBlockedCommentMetadata call. On resume, it stores the
 * incoming value and calls the handler again with itself.
 */
package app.core;

public final class FetchBlockedCommentMetadataContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EpisodeCommentsEffectHandler handler;

    public FetchBlockedCommentMetadataContinuation(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.handler = episodeCommentsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this object as resumed for the handler that receives
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchBlockedCommentMetadata(this);
    }
}
