/*
 * Holds the Polls Retrofit service built from the given runner, keeps RxJava subscriptions for the
 * lazily created polls state, and wraps calls in ApiResult. When polls are disabled, executeSafely
 * turns every call into an error result without running the block.
 */
package app.core

import com.spotify.s4p.pollrepository.PollsRetrofitApi
import com.spotify.s4p.pollrepository.model.PollsListViewResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CancellationException

class PollsRepository(
    val baseUrl: String,
    private val podcastersRetrofit: RequestRunner,
    private val pollsEnabled: Boolean
) {
    internal val api = ComposeUtils.createPodcastersService(
        podcastersRetrofit,
        PollsRetrofitApi::class.java
    )
    internal val pollsEndpoint get() = api
    val showUri get() = baseUrl
    /**
     * The polls state is created on first use, by the first resubscribe call.
     */
    private val pollsState = lazy(PlaybackMode.POLLS_STATE_FACTORY)
    private val disposables = CompositeDisposable()

    fun resubscribe() {
        val state = pollsState.value
        // Clearing first disposes the earlier subscriptions, so repeated calls do not pile them
        // up.
        disposables.clear()
        for (sub in state.load(PollsListViewResponse::class.java)) {
            disposables.add(sub.observable().subscribe({ }, { }))
        }
    }

    suspend fun <T> executeSafely(block: suspend () -> T): ApiResult<T> = try {
        // The failed check throws IllegalStateException inside the try, so it comes back as a
        // network error result.
        check(pollsEnabled) { "Polls are not enabled" }
        ApiSuccess(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.toNetworkErrorResult()
    }
}
