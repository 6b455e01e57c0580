/*
 * Drives the screen that sends an episode to Spotify, exposing the station image and the button
 * state as LiveData and one-off events through a lifecycle-aware observable. A distribute click
 * first requests the station's Spotify status. Only a successful response leads to publishing the
 * held episode, whose result is observed by a DistributeObserver. Any other response switches the
 * button to Retry.
 */
package anchor.view.episodes.spotify

import anchor.api.PublishStateFailureReason
import anchor.api.model.Episode
import anchor.api.util.NetworkResponse
import anchor.repositories.EpisodePublisher
import anchor.repositories.EpisodeUpdateError
import anchor.repositories.StationRepo
import anchor.repositories.UserRepo
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import fm.anchor.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import publishing.EpisodeDetails
import session.Session
import t.DistributeObserver

class DistributeToSpotifyViewModel(
    private val session: Session,
    private val stationRepo: StationRepo,
    private val userRepo: UserRepo,
    private val episodePublisher: EpisodePublisher
) : AnchorViewModel() {
    val events = LifecycleAwareObservable<Event>()
    val stationImageUrl = MutableLiveData<String           ?>()
    val distributeButtonState = MutableLiveData<DistributeButtonState>().apply {
        // Starts in the Distribute state, so the button has its text before any click.
        value = DistributeButtonState.Distribute()
    }

    /**
     * Must be set before a click; if it is null when the status request succeeds, the screen is
     * dismissed instead.
     */
    var episode: Episode? = null
    private var distributeJob: Job? = null

    init {
        updateStationImageUrl()
        // No image known yet: refresh the user data and read the station image again
        if (stationImageUrl.value == null) launch {
            userRepo.fetchUser()
            updateStationImageUrl()
        }
    }

    fun dismiss() = events.send(Event.Dismiss)

    fun updateStationImageUrl() {
        // Reads the session on each call, so calling this after fetchUser picks up whatever
        // station the session then holds; a missing station gives null.
        stationImageUrl.value = session.station?.imageUrl
    }

    fun onDistributeToSpotifyClicked() = launch {
        val response = stationRepo.requestSpotifyStatus()
        if (response is NetworkResponse.Success) {
            episode.let {
                if (it == null) dismiss()
                else {
                    // Passes null as the third argument and an EpisodeDetails with both fields
                    // null.
                    episodePublisher.publishEpisode(this@DistributeToSpotifyViewModel, it, null, EpisodeDetails(null, null))
                        .observeForever(DistributeObserver(this@DistributeToSpotifyViewModel, it))

                }
            }
        } else {
            // Any response that is not a success, whatever its kind, leads here.
            distributeButtonState.value = DistributeButtonState.Retry()
        }
    }

    /**
     * Distribute and Retry carry a string resource for the button text; Progress carries none.
     */
    sealed class DistributeButtonState {
        class Distribute : DistributeButtonState() {
            val textResId = R.string.distribute_to_spotify
        }

        class Progress : DistributeButtonState()

        class Retry : DistributeButtonState() {
            val textResId = R.string.failed_to_distribute_retry
        }
    }

    sealed class Event {
        object Dismiss : Event()
        class PublishFailureReason(
            val failureReason: PublishStateFailureReason,
            val episode: Episode?
        ) : Event()

        class Error(val errorReason: EpisodeUpdateError) : Event()
    }
}
