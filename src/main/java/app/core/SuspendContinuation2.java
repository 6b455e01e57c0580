/*
 * Continuation for EpisodeAnalyticsRepository.fetchStreams: on resume it stores the result, sets
 * the top bit of label, and calls fetchStreams again with null arguments and itself, returning
 * whatever that call returns.
 */
package app.core;

public final class SuspendContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EpisodeAnalyticsRepository owner;

    public SuspendContinuation2(EpisodeAnalyticsRepository owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchStreams(null, null, this);
    }
}
