/*
 * Publishes an episode within a caller-supplied coroutine scope, optionally at a scheduled time,
 * and exposes progress as observable PublishingState LiveData.
 */
package anchor.repositories

import anchor.api.model.Episode
import androidx.lifecycle.LiveData
import publishing.EpisodeDetails
import anchor.view.publishing.PublishingState
import kotlinx.coroutines.CoroutineScope

interface EpisodePublisher {
    fun publishEpisode(
        scope: CoroutineScope,
        episode: Episode,
        scheduledTimeInMillis: Long?,
        bodyValues: EpisodeDetails
    ): LiveData<PublishingState>
}
