/*
 * Closes or updates a delete-confirmation dialog once an episode deletion reports its status.
 */
package anchor.view.myprofile

import anchor.api.EpisodeApiUtil
import anchor.view.dialogs.fragments.AlertDialogFragment

class DoDeleteEpisodeCallback(
    private val fragment: AlertDialogFragment
) : (EpisodeApiUtil.DeleteEpisodeStatus) -> Unit {
    override fun invoke(status: EpisodeApiUtil.DeleteEpisodeStatus) {
        // Results that arrive after the dialog has left its host are ignored.
        if (!fragment.isAdded) return

        when (status) {
            EpisodeApiUtil.DeleteEpisodeStatus.DELETED, EpisodeApiUtil.DeleteEpisodeStatus.UNSAFE_TO_DELETE -> fragment.dismiss()

            // A failed delete keeps the dialog open and turns off the positive button's loading
            // state.
            EpisodeApiUtil.DeleteEpisodeStatus.FAILED_TO_DELETE -> fragment.setPositiveButtonLoading(false)
            else -> Unit
        }
    }
}
