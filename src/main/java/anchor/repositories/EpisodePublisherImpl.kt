package anchor.repositories

import anchor.api.model.Episode
import anchor.api.model.episodes.PublishStateFailureReason
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.episodes.UpdateSponsoredContentStatusRequest
import anchor.api.util.NetworkResponse
import anchor.persistence.RealmManager
import anchor.service.prefs.FeatureFlag
import anchor.util.analytics.Analytics
import anchor.view.publishing.PublishingState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import e.DateHelper
import publishing.EpisodeDetails
import session.Session

/**
 * Publishes an episode through the episode update call (written from its callers, the publish
 * and distribution screens): the given details with isPublished set and, when a time is given,
 * publishOn in seconds. The returned data holds Publishing, then Success with the episode
 * (scheduled when that time is still to come), UserUnverified when the server kept the episode
 * back for an unverified user, or Error (the server refused, or kept the episode back for another
 * reason).
 */
class EpisodePublisherImpl @Inject constructor(
    private val episodeRepository: EpisodeRepo,
    private val session: Session
) : EpisodePublisher {

    override fun publishEpisode(
        scope: CoroutineScope,
        episode: Episode,
        scheduledTimeInMillis: Long?,
        bodyValues: EpisodeDetails
    ): LiveData<PublishingState> {
        val state = MutableLiveData<PublishingState>(PublishingState.Publishing)
        scope.launch {
            val episodeId = episode.episodeId
            if (episodeId == null) {
                state.value = PublishingState.Error
                return@launch
            }
            val request = UpdateEpisodeRequest(
                session.userId(),
                title = bodyValues.title,
                description = bodyValues.description,
                isPublished = true,
                publishOn = (scheduledTimeInMillis ?: bodyValues.publishOn)?.let { it / 1000 },
                episodeNumber = bodyValues.episodeNumber?.value,
                seasonNumber = bodyValues.seasonNumber?.value,
                episodeType = bodyValues.episodeType?.value
            )
            val response = episodeRepository.updateEpisode(episodeId, request)
            // The publish screen's sponsored-content choice goes as the save path sends it, after
            // the update whatever its outcome and before the result ends the screen; callers with
            // no choice (null) send none.
            val sponsored = bodyValues.containsSponsoredContent
            if (FeatureFlag.SPONSORED_CONTENT.isEnabled && sponsored != null && response != NetworkResponse.Canceled) {
                val sponsoredResponse = episodeRepository.safeApiCall(
                    episodeRepository.api.updateSponsoredContentStatus(
                        episodeId,
                        UpdateSponsoredContentStatusRequest(session.userId(), sponsored, System.currentTimeMillis())
                    )
                )
                if (sponsoredResponse is NetworkResponse.Error) {
                    Analytics.track(
                        "sponsored_content_update_failed",
                        mapOf(
                            "action" to "publishing episode",
                            "episodeId" to episodeId.toString(),
                            "error" to (sponsoredResponse.errorBody ?: "")
                        )
                    )
                }
            }
            val result = when (response) {
                is NetworkResponse.Success -> when {
                    response.data.didChangePublishState -> PublishingState.Success(episode)
                    response.data.publishStateFailureReasonEnum == PublishStateFailureReason.USER_UNVERIFIED ->
                        PublishingState.UserUnverified
                    else -> PublishingState.Error
                }
                NetworkResponse.SuccessNoContent -> PublishingState.Success(episode)
                is NetworkResponse.Error -> PublishingState.Error
                // Only a cancelled scope cancels the call, and nothing is left to tell then.
                NetworkResponse.Canceled -> return@launch
            }
            // A publish time still to come schedules the episode: the episode handed back says so
            // (the publish screen reads it to tell its caller scheduled from published).
            if (result is PublishingState.Success) {
                RealmManager.executeTransaction { episode.isScheduled = (scheduledTimeInMillis ?: bodyValues.publishOn)?.let(DateHelper::isFuture) == true }
            }
            state.value = result
        }
        return state
    }
}
