/*
 * Completes a detached media browser result once the favorites category has loaded.
 */
package playback

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import anchor.api.model.discovery.DiscoveryCategory
import anchor.service.AudioController

/** Sends the loaded favorites to a detached root request as media items. */
class LoadFavoritesCallback(
    private val controller: AudioController,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>
) : (DiscoveryCategory) -> Unit {
    override fun invoke(category: DiscoveryCategory) {
        // Favorites are appended after any items the caller already put in the list; null content
        // adds nothing, and the result is still sent.
        category.content?.forEach { items.add(controller.toMediaItem(it)) }
        result.sendResult(items)
    }
}
