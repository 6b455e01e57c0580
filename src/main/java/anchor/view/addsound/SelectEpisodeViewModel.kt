/*
 * Loads the episodes of the session's station into an observable loading-state holder, so a screen
 * can show progress, a list or a failure. Each call to refreshStationEpisodes starts a coroutine
 * that marks the holder as loading, fetches through the repository and then publishes a success or
 * an error state.
 */
package anchor.view.addsound

import anchor.api.EpisodesList
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.repositories.EpisodeRepo
import anchor.view.AnchorViewModel
import kotlinx.coroutines.launch

class SelectEpisodeViewModel(
    private val episodeRepository: EpisodeRepo,
    private val session: SessionState
) : AnchorViewModel() {

    val episodes = LoadingStateLiveData<EpisodesList>()

    fun refreshStationEpisodes() {
        launch {
            episodes.loading()

            val response = episodeRepository.fetchStationEpisodes(session.secondaryId, false)
            // A canceled request is reported as an error too, so observers do not stay in the
            // loading state.
            when (response) {
                is NetworkResponse.Success -> {
                    val list = response.data
                    list.updateAudioMap(true)
                    episodes.success(list)
                }
                is NetworkResponse.Canceled, is NetworkResponse.Error -> episodes.error()
            }
        }
    }

}
