/*
 * Invoked with the confirming alert, it dismisses that alert and then asks the episode API to
 * delete this episode, reporting the outcome through a callback built on the details fragment.
 */
package anchor.view.episodes

import anchor.api.EpisodeApiUtil
import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment

internal class EpisodeDeleteConfirmListener(
    private val fragment: EpisodeDetailsFragment,
    private val episode: Episode
) : (AlertDialogFragment) -> Unit {

    override fun invoke(dialog: AlertDialogFragment) {
        dialog.dismiss()
        EpisodeApiUtil.deleteEpisode(
            fragment.requireContext(),
            episode,
            DeleteEpisodeCallback(fragment)
        )
    }
}
