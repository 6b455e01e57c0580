/*
 * Continuation for EpisodeSelectionTask.fetchClips. L$0 keeps one string and result keeps the
 * latest resumed value, while invokeSuspend passes null and false along with itself to the call.
 */
package app.core;

public final class SuspendContinuation22 extends InterceptedContinuation {
    public String L$0;
    public Object result;
    public int stateBits;
    public final EpisodeSelectionTask this$0;

    public SuspendContinuation22(EpisodeSelectionTask owner, InterceptedContinuation fetchClips) {
        super(fetchClips);
        this.this$0 = owner;
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.fetchClips(null, false, this);
    }
}
