/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls
 * fetchPodcastEpisodes again with null for both arguments and itself as the continuation.
 */
package app.core;

public final class SuspendingCall2 extends InterceptedContinuation {

    public Object result;

    public int label;

    public final PodcastEpisodeRepository repository;

    public SuspendingCall2(PodcastEpisodeRepository repository, InterceptedContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPodcastEpisodes(null, null, this);
    }
}
