/*
 * Builds team screen data from the session's current station and triggers a distribution fetch
 * whose cached result later supplies the show identifier for the invite link.
 */
package anchor.view.myprofile.team

import anchor.view.AnchorViewModel
import anchor.util.analytics.Analytics
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import session.Session
import livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.DistributionRepository

class TeamViewModel @Inject constructor(
        private val session: Session,
        private val distributionRepo: DistributionRepository,
        private val analytics: Analytics
) : AnchorViewModel() {

    private val mutableTeamData = SingleLiveEvent<TeamData>()
    val teamData: SingleLiveEvent<TeamData> = mutableTeamData

    data class TeamData(val name: String?, val imageUrl: String?)

    fun fetchTeamData() {
        viewModelScope.launch {
            // Published before the fetch, so the name and image appear without waiting for the
            // network; both are null when there is no current station.
            mutableTeamData.value = TeamData(
                    name = session.currentStation()?.name,
                    imageUrl = session.currentStation()?.imageUrl
            )
            distributionRepo.fetchDistribution(session.userId(), session.stationId())
        }
    }

    /**
     * Reads only cached distribution info, so it returns null until the fetch has stored it or
     * when no "spotify" platform exists; a url ending in /show/abc yields abc.
     */
    fun getSpotifyId(): String? {
        return distributionRepo.distributionInfo.value
                ?.platforms
                ?.find { it.platform == "spotify" }
                ?.url
                ?.toUri()
                ?.lastPathSegment
    }
}
