/*
 * Loads the current station's episodes for the picker and publishes loading, success or error
 * through `episodesLiveData`. Each call of `refreshStationEpisodes` marks loading, fetches,
 * updates the audio map on success and posts the data; it posts error otherwise.
 */
package anchor.view.addsound.selectepisode

import anchor.api.model.episodes.EpisodesList
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import session.Session
import anchor.repositories.EpisodeRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectEpisodeViewModel @Inject constructor(
    private val episodeRepo: EpisodeRepo,
    private val session: Session
) : AnchorViewModel() {

    val episodesLiveData = LoadingStateLiveData<EpisodesList>()

    fun refreshStationEpisodes() {
        launch {
            episodesLiveData.loading()
            // The station id is read from the session on every call, so a refresh follows the
            // current station.
            val episodeListResponse = episodeRepo.fetchStationEpisodes(session.stationId(), false, false)
            episodesLiveData.apply {
                when (episodeListResponse) {
                    is NetworkResponse.Success<EpisodesList> -> {
                        val data = episodeListResponse.data
                        // Runs before `success`, so observers receive data with the audio map
                        // already updated.
                        data.updateAudioMap(true)
                        success(data)
                    }
                    else -> {
                        error()
                    }
                }
            }
        }
    }
}
