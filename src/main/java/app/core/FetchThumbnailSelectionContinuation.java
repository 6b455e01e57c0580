/*
 * Coroutine continuation for EpisodesApiClient.fetchThumbnailSelection. When resumed, it stores
 * the result and calls that function again, passing itself as the continuation.
 */
package app.core;

public final class FetchThumbnailSelectionContinuation extends InterceptedContinuation {
    public Object result;
    public int signState;
    public final EpisodesApiClient this$0;

    public FetchThumbnailSelectionContinuation(EpisodesApiClient episodesApiClient, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = episodesApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit of signState and keeps its lower bits.
        this.signState |= Integer.MIN_VALUE;
        return this.this$0.fetchThumbnailSelection(null, this);
    }
}
