/*
 * Ignores the received URI and only has the view model reload the episode.
 */
package anchor.view.episodes

import android.net.Uri

internal class SetPhotoUriListener(private val fragment: EpisodeDetailsFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        with(fragment) {
            viewModel.refreshEpisode()
        }
    }
}
