/*
 * Continuation for CommentThreadEffectHandler.handleReport, holding its label, result and delegate
 * between suspensions.
 */
package app.core;

public final class SuspendContinuation8 extends InterceptedContinuation {
    public CommentOperation delegate;
    public final CommentThreadEffectHandler owner;
    public Object result;
    public int label;

    public SuspendContinuation8(CommentThreadEffectHandler owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sets the top bit of label before handleReport runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleReport(null, this);
    }
}
