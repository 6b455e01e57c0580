/*
 * Holds state for the episode builder screen: one-shot navigation events, banner visibility, an
 * audio retry signal and host-read ad state. Host-read ads are read from a per-user stored value
 * keyed by the session's user ID. Each change to that value is mapped to a lifecycle state and
 * posted to hostReadAdState. Stations are refreshed once when the view model is created, and the
 * stored value is finalized when the view model is cleared.
 */
package anchor.view.home.builder

import anchor.api.model.Episode
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import session.Session
import mapping.toLifecycleAds
import store.HostReadAdsDecoder
import store.HostReadAdsEncoder
import store.HostReadAdsKey
import anchor.persistence.RealmManager
import store.UserState
import anchor.repositories.AudioRepo
import anchor.repositories.StationRepo
import livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class EpisodeBuilderViewModel @Inject constructor(
    val session: Session,
    val stationStore: RealmManager,
    val audioRepo: AudioRepo,
    val stationRepo: StationRepo
) : AnchorViewModel() {

    sealed class Event {
        object ShowPublishEpisode : Event()

        object ShowVerifyEmailToPublishEpisode : Event()

        object ShowRequiresMoreTalkToPublishEpisode : Event()
    }

    var episode: Episode? = null
    val events = SingleLiveEvent<Event>()
    val defaultQnABannerVisible = MutableLiveData<Boolean>(false)
    val audioRetryTrigger = LifecycleAwareObservable<Boolean>()

    val hostReadAds = UserState<HostReadAdsLocal>(
        HostReadAdsKey(session.userId()),
        HostReadAdsDecoder,
        HostReadAdsEncoder
    ).apply {
        refreshOnAccess = false
    }
    val hostReadAdState = MutableLiveData<HostReadAdLifecycleState>()

    init {
        // A change with a null value is skipped, so hostReadAdState keeps its previous state.
        hostReadAds.onChange = { _ ->
            hostReadAds.value?.let { hostReadAds ->
                hostReadAdState.value = hostReadAds.toLifecycleAds().lifecycleState
            }
        }
        // Runs in viewModelScope, so the refresh is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            stationRepo.refreshStations()
        }
    }

    override fun onCleared() {
        super.onCleared()
        hostReadAds.finalize()
    }
}
