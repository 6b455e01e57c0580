/*
 * Fetches two per-user totals from the analytics repository for the signed-in user. It publishes
 * them together as one PodcastStats through observable LiveData. Callers trigger
 * refreshPodcastStats, and observers get a new value only when both requests succeed.
 */
package anchor.view.myprofile.analytics

import anchor.api.model.analytics.SingleValueResponse
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import anchor.view.analytics.model.PodcastStats
import androidx.lifecycle.MutableLiveData
import repository.AnalyticsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import javax.inject.Inject

class PodcastStatsViewModel @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val userPrefs: UserPreferences
) : AnchorViewModel() {

    val podcastStats: MutableLiveData<PodcastStats> = MutableLiveData()

    /** Fetches total plays and audience size concurrently and publishes them to [podcastStats]. */
    fun refreshPodcastStats() {
        launch {
            // Both requests start before either is awaited, so they run concurrently; awaiting ps1
            // first does not delay ps2.
            val ps1 = async { analyticsRepo.getTotalPlaysForUser(userPrefs.userId) }
            val ps2 = async { analyticsRepo.getTotalDownloadsForUser(userPrefs.userId) }

            val totalPlaysResponse = ps1.await()
            val audienceSizeResponse = ps2.await()

            when {
                // The second value comes from the downloads call. A success whose data is not a
                // SingleValueResponse makes the cast throw ClassCastException.
                totalPlaysResponse is NetworkResponse.Success && audienceSizeResponse is NetworkResponse.Success -> {
                    podcastStats.value = PodcastStats(
                        (totalPlaysResponse.data as SingleValueResponse).value,
                        (audienceSizeResponse.data as SingleValueResponse).value
                    )
                }

                podcastStats.value == null -> podcastStats.value = null
            }
        }
    }
}
