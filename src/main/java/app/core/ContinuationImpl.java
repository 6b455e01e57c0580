/*
 * Continuation for fetchEpisodesWithoutPolls: on resume it keeps the result and calls that method
 * again with itself, so the method can pick up from its saved step.
 */
package app.core;

public final class ContinuationImpl extends InterceptedContinuation {

    public final EpisodeSelectionTask owner;
    public Object result;
    public int next;
    public String name;

    public ContinuationImpl(EpisodeSelectionTask task, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = task;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of next before re-entering the owner.
        this.next |= 0x80000000;
        return owner.fetchEpisodesWithoutPolls(null, this);
    }
}
