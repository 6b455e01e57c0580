/*
 * Continuation for CommentThreadEffectHandler.handleAddComment that keeps a LabeledItem and the
 * step label across suspensions and calls the handler again with itself on resume.
 */
package app.core;

public final class SuspendRunner2 extends InterceptedContinuation {
    public LabeledItem state;
    public Object result;
    public int label;
    public final CommentThreadEffectHandler host;

    public SuspendRunner2(CommentThreadEffectHandler host, InterceptedContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags a resume; the low bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return host.handleAddComment(null, this);
    }
}
