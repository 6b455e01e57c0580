/*
 * Saves a user-entered link for one external platform through DistributionRepository and reports
 * the outcome to the sheet. Each save cancels any earlier save job, sets saveState to LOADING and
 * sends the request. Success emits Dismiss, and failure sets ERROR. platform must be set before
 * the first save.
 */
package anchor.view.distribution

import anchor.util.analytics.Analytics
import anchor.api.ExternalPlatform
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.DistributionRepository
import session.Session

class ExternalPlatformLinkViewModel @Inject constructor(
    private val session: Session,
    private val distributionRepo: DistributionRepository,
    private val analytics: Analytics
) : AnchorViewModel() {

    lateinit var platform: ExternalPlatform

    private var saveJob: Job? = null

    val saveState = MutableLiveData(SaveState.SAVE)

    val events = SingleLiveEvent<Event>()

    /**
     * A second tap while a save is running cancels the earlier job before launching a new request
     * with the current text.
     */
    fun onSaveButtonClicked(url: String) {
        saveJob?.cancel()
        saveJob = viewModelScope.launch {
            saveState.value = SaveState.LOADING

            val response = distributionRepo.saveExternalPlatformLink(
                podcastId = session.podcastId(),
                platformName = platform.platform,
                showId = session.showId(),
                urlRequest = url
            )

            // On success saveState is left at LOADING; the sheet closes on Dismiss instead.
            if (response.isSuccessful) {
                events.value = Event.Dismiss
            } else {
                saveState.value = SaveState.ERROR
            }
        }
    }

    enum class SaveState { SAVE, LOADING, ERROR }

    sealed class Event {
        data class OpenExternalLink(
            val url: String = "https://help.example/hc/articles/12515086393755"
        ) : Event()
        object Dismiss : Event()
    }
}
