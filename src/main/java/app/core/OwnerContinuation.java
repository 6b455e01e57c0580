/*
 * Continuation state for the suspending setCommentPinned call: invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark a resumption, and re-enters the handler with this
 * same continuation.
 */
package app.core;

public final class OwnerContinuation extends InterceptedContinuation {
    public CommentPin collector;
    public Object result;
    public int label;
    public final EpisodeCommentsEffectHandler owner;

    public OwnerContinuation(EpisodeCommentsEffectHandler owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCommentPinned(null, this);
    }
}
