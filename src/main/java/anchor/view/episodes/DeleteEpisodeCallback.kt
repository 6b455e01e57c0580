/*
 * Leaves the episode details screen when a delete result reports DELETED; any other status changes
 * nothing.
 */
package anchor.view.episodes

import anchor.api.EpisodeApiUtil

class DeleteEpisodeCallback(private val fragment: EpisodeDetailsFragment) : (EpisodeApiUtil.DeleteEpisodeStatus) -> Unit {

    override fun invoke(status: EpisodeApiUtil.DeleteEpisodeStatus) {

        if (status == EpisodeApiUtil.DeleteEpisodeStatus.DELETED) {
            fragment.navigateBack()
        }
    }
}
