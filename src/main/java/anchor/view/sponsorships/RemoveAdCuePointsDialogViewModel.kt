/*
 * Removes ad cue points for the currently selected episode and reports the outcome through a
 * loading state. The state is set to loading before the coroutine starts. A missing episode or a
 * failed request ends in error. On success, the episode is selected again, and only then is
 * success reported.
 */
package anchor.view.sponsorships

import anchor.api.model.AdCuePoints
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.SponsorshipsRepository
import anchor.util.EpisodeManager

class RemoveAdCuePointsDialogViewModel @Inject constructor(
    private val sponsorshipsRepo: SponsorshipsRepository
) : AnchorViewModel() {
    val loadingState = LoadingStateLiveData<LoadingState>()

    fun removeAdCuePoints(includeAdCuePoints: List<AdCuePoints>) {
        loadingState.loading()
        launch {
            val episode = EpisodeManager.selectedEpisode

            val episodeId = episode?.episodeId
            // Without an episode id there is nothing to send, so the request is skipped and an
            // error is reported.
            if (episodeId == null) {
                loadingState.error()
                return@launch
            }

            val response = sponsorshipsRepo.removeAdCuePoints(
                episodeId, includeAdCuePoints
            )
            if (response is NetworkResponse.Success) {
                // Reload the selected episode before reporting success
                episode?.episodeId?.let {
                    // Success is set only inside the selectEpisode callback, so the state stays at
                    // loading until the reload calls back.
                    EpisodeManager.selectEpisode(it) { loadingState.success() }
                }
            } else {
                loadingState.error()
            }
        }
    }
}
