/*
 * Completes a detached media browser result with a user's episodes once the episode list request
 * returns.
 */
package playback

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import anchor.api.model.discovery.DiscoverCategoryItem
import anchor.api.model.episodes.EpisodesListDto
import anchor.api.model.episodes.EpisodesListDtoMapper
import anchor.service.AudioController
import retrofit2.Response

/** Sends a user's episodes to a detached request as playable items; a failed request gets an empty list. */
class UserEpisodesCallback(
    private val controller: AudioController,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>
) : (Response<EpisodesListDto>?) -> Unit {
    override fun invoke(response: Response<EpisodesListDto>?) {
        // A null response, a failed status or a null body skips the loop, leaving only the items
        // the caller passed in.
        val dto = response?.takeIf { it.isSuccessful }?.body()
        if (dto != null) {
            EpisodesListDtoMapper.fromDto(dto).episodes?.forEach { episode ->
                val item = DiscoverCategoryItem().apply {
                    id = episode.episodeId
                    type = "episode"
                    primaryText = episode.title
                    imageUrl = episode.imageUrl
                }
                // Items are appended after any the caller already added.
                items.add(controller.toMediaItem(item))
            }
        }
        // The result is sent once, after the loop, whether or not any episodes were added.
        result.sendResult(items)
    }
}
