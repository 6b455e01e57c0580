/*
 * Carries the resumed state for EpisodeCommentsEffectHandler.fetchCommentsEnabled. invokeSuspend
 * stores the incoming value in result, sets the top bit of label, then calls that method again
 * with this same object, so result and label travel back into it.
 */
package app.core;

public final class ContinuationInvoker extends InterceptedContinuation {
    public final EpisodeCommentsEffectHandler handler;
    public Object result;
    public int label;

    public ContinuationInvoker(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, InterceptedContinuation continuation) {
        super(continuation);
        this.handler = episodeCommentsEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.handler.fetchCommentsEnabled(this);
    }
}
