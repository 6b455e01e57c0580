/*
 * A continuation that, when resumed, saves the result and sets the top bit of label while keeping
 * its lower bits. It then calls fetchUserProfile again with a null argument and itself, so that
 * method can read result and label to go on.
 */
package app.core;

public final class SuspendResultContinuation extends InterceptedContinuation {
    public FlowSource flow;
    public final EpisodeCommentsEffectHandler handler;
    public Object result;
    public int label;

    public SuspendResultContinuation(EpisodeCommentsEffectHandler handler, InterceptedContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchUserProfile(null, this);
    }
}
