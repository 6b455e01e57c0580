/*
 * Runs a publish-to-Spotify flow for one episode. `publishToSpotify` launches a coroutine that
 * first asks `stationRepo` for Spotify status. On success it hands the held `episode` to
 * `episodePublisher` and observes the result with an observer built from this view model. On any
 * other response it puts `state` into error. `step`, `state` and `events` are the observable
 * outputs. `episode` and `isMultiTrack` are plain fields the caller sets before publishing, since
 * they choose the branch taken. `analyticsParams` derives the tracking location from the same
 * fields.
 */
package anchor.view.distribution

import androidx.annotation.UiThread
import androidx.lifecycle.MutableLiveData
import anchor.api.model.Episode
import anchor.api.util.NetworkResponse
import anchor.repositories.EpisodePublisher
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import e.requireValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.EpisodePublishObserver
import publishing.EpisodeDetails
import anchor.repositories.StationRepo
import anchor.persistence.UserStore
import anchor.util.analytics.Analytics

class PodcastDistributionViewModel @Inject constructor(
    private val stationRepo: StationRepo,
    val episodeResolver: UserStore,
    private val episodePublisher: EpisodePublisher,
    private val analytics: Analytics
) : AnchorViewModel() {

    val events = LifecycleAwareObservable<PodcastDistributionEvent>()
    /**
     * Starts at `DistributeStep`; only a successful single-track publish with no episode moves it
     * to `DistributeSuccessStep`.
     */
    val step = MutableLiveData<PodcastDistributionStep>(PodcastDistributionStep.DistributeStep)
    var episode: Episode? = null
    var isMultiTrack = false
    val state = MutableLiveData(PodcastDistributionState(false, false))

    private var job: Job? = null

    /**
     * Branches are checked in order, so the success step wins over multi-track:
     * `DistributeSuccessStep` with `isMultiTrack` true still yields the confirmation location,
     * while `DistributeStep` with `isMultiTrack` true yields "publish_to_spotify_mt_modal".
     */
    fun analyticsParams(): Map<String, String> {
        val location = when {
            step.requireValue() == PodcastDistributionStep.DistributeSuccessStep ->
                "publish_to_spotify_confirmation_modal"
            this@PodcastDistributionViewModel.isMultiTrack -> {
                "publish_to_spotify_mt_modal"
            }
            else -> "publish_to_spotify_modal"
        }
        return mapOf(
            "location" to location
        )
    }

    @UiThread
    fun onExitTapped() {
        val analyticsParams = analyticsParams()
        analytics.trackEvent("exit_button_tapped", analyticsParams)
        events.value = DismissEvent
    }
    fun publishToSpotify() {
        // Only the most recent launch is kept in `job`.
        job = launch { when (stationRepo.requestSpotifyStatus()) {
            is NetworkResponse.Success -> {
                episode?.run {
                    val publishResult = episodePublisher.publishEpisode(
                        this@PodcastDistributionViewModel,
                        this,
                        null,
                        EpisodeDetails(null, null)
                    )

                    // `observeForever` registers with no lifecycle owner, so the observer gets
                    // every update the publish result emits.
                    publishResult.observeForever(
                        EpisodePublishObserver(this@PodcastDistributionViewModel)
                    )
                } ?: run {
                    // Without an episode there is nothing to publish, so the flow ends right away.
                    if (isMultiTrack) {
                        events.value = DismissEvent
                    } else {
                        step.value = PodcastDistributionStep.DistributeSuccessStep
                    }
                }
            }
            else -> {
                // Every non-Success response lands here, clearing progress and raising the error
                // flag together.
                state.value = PodcastDistributionState(
                    progress = false,
                    isError = true
                )
            }
        } }
    }
}
