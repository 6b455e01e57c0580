/*
 * Loads a total play count for the session's user from the analytics repository and publishes it
 * through the totalPlays LiveData, which observers read after refreshTotalPlays runs.
 */
package anchor.view.home.milestones

import anchor.api.model.analytics.SingleValueResponse
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import session.Session
import repository.AnalyticsRepository

class MilestonesViewModel(
    private val session: Session,
    private val analyticsRepo: AnalyticsRepository
) : AnchorViewModel() {
    val totalPlays = MutableLiveData<Int>()

    fun refreshTotalPlays() {
        viewModelScope.launch {
            (analyticsRepo.fetchTotalPlays(session.userId())  as? NetworkResponse.Success)?.let {
                totalPlays.value = (it.data as SingleValueResponse).value
            }
        }
    }
}
