/*
 * Turns the server's answer for one grouping into media items and completes a media browser result
 * that was detached earlier.
 */
package playback

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import anchor.api.model.discovery.DiscoveryCategoryDto
import anchor.api.model.discovery.DiscoveryCategoryDtoMapper
import anchor.service.AudioController
import retrofit2.Response

/** Sends a grouping's items to a detached request; a failed request gets an empty list. */
class GroupingCallback(
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val controller: AudioController
) : (Response<DiscoveryCategoryDto>?) -> Unit {
    override fun invoke(response: Response<DiscoveryCategoryDto>?) {
        val items = arrayListOf<MediaBrowserCompat.MediaItem>()
        // A null response, a failed status or a null body all leave items empty, yet sendResult
        // below still runs, so the waiting browser is answered anyway.
        val dto = response?.takeIf { it.isSuccessful }?.body()
        if (dto != null) {
            DiscoveryCategoryDtoMapper.fromDto(dto).content?.forEach { items.add(controller.toMediaItem(it)) }
        }
        result.sendResult(items)
    }
}
