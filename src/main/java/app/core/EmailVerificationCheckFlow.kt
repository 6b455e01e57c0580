/*
 * Checks email verification, then saves, publishes or schedules an episode and emits one editor
 * event describing the outcome. An unverified account without allowUnverified, or a failing status
 * check, ends the run with DefaultRegistry before any request is made. Otherwise the action picks
 * the repository call, and the response is mapped to a success or failure event for that action.
 */
package app.core

import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCheckFlow(
    private val deps: ActionEffectHandler,
    private val request: SaveParams,
) {
    suspend fun run(collector: FlowCollector<EditorEvent>) {
        try {
            val verified = deps.emailVerification.status().isVerified()
            if (!verified && !request.allowUnverified) {
                collector.emit(DefaultRegistry)
                return
            }
        } catch (e: Exception) {
            LogTreeRegistry.d("Error during email verification check", e)
            collector.emit(DefaultRegistry)
            return
        }

        val isPublish = request.action == PublishAction
        val data: EpisodeDetailsBody = request.body
        // Only non-publish actions with a scheduled time mark the config as started: a draft save
        // with scheduledTime set gives true, while a publish always gives false.
        val hasSchedule = (!isPublish) && data.episodeDetails.scheduledTime != null

        deps.config.started = hasSchedule

        val result: EditorEvent = try {
            val response: ApiResult<EpisodeUpdateResponse> = when (request.action) {
                PublishAction -> deps.source.publishEpisodeDetails(data)
                // Scheduling a draft also uses the publish endpoint; only other actions call
                // saveEpisodeDetails.
                ScheduleDraftAction -> deps.source.publishEpisodeDetails(data)
                else -> deps.source.saveEpisodeDetails(data)
            }
            // Success needs both an ApiSuccess and a true success field in its body.
            val succeeded = response is ApiSuccess && response.value.success
            val message = when {
                response is ErrorResult -> response.error.message
                !succeeded -> "Server returned success=false"
                else -> null
            }
            when (request.action) {
                PublishAction ->
                    if (succeeded) PublishedResult
                    else PublishFailure(errorMessage = message)

                ScheduleDraftAction ->
                    if (succeeded) ScheduledResult
                    else ScheduleFailure(errorMessage = message)

                else ->
                    if (succeeded) ScheduledResult
                    else DetailsFailure(errorMessage = message)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of emitting a failure event.
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.d("runSuspendEffectCatching", e)
            when (request.action) {
                PublishAction -> PublishFailure(errorMessage = e.message)
                ScheduleDraftAction -> ScheduleFailure(errorMessage = e.message)
                else -> DetailsFailure(errorMessage = e.message)
            }
        }
        // Emitted outside the try, so a failing emit is not turned into a failure event.
        collector.emit(result)
    }
}
