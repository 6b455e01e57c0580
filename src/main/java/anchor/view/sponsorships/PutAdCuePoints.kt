/*
 * Saves an episode's cue points through the repository. On success it selects that episode and
 * then marks putLoadingState successful, while any other response marks it as an error.
 */
package anchor.view.sponsorships

import anchor.api.model.AdCuePoints
import anchor.api.util.NetworkResponse

import q.EpisodeSelectionSource
import anchor.util.EpisodeManager

internal suspend fun putAdCuePoints(
    model: AdCuePointsActivityViewModel,
    episodeId: Int,
    cuePoints: List<AdCuePoints>
) {
    when (model.sponsorshipsRepo.putCuePoints(episodeId, cuePoints)) {
        is NetworkResponse.Success -> {
            EpisodeManager.selectEpisode(episodeId, EpisodeSelectionSource.DEFAULT)
            model.putLoadingState.success()
        }
        else -> {
            model.putLoadingState.error()
        }
    }
}
