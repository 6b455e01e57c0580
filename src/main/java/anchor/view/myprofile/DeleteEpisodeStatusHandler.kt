/*
 * Callback for an episode deletion result that updates the given alert dialog, ignoring any result
 * once that dialog is no longer added.
 */
package anchor.view.myprofile

import anchor.api.EpisodeApiUtil
import anchor.view.dialogs.fragments.AlertDialogFragment

internal class DeleteEpisodeStatusHandler(val alertDialog: AlertDialogFragment) : (EpisodeApiUtil.DeleteEpisodeStatus) -> Unit {
    override fun invoke(status: EpisodeApiUtil.DeleteEpisodeStatus) {

        // ignore results that arrive after the dialog was removed
        if (!alertDialog.isAdded) {
            return
        }

        when (status) {
            EpisodeApiUtil.DeleteEpisodeStatus.DELETED,
            EpisodeApiUtil.DeleteEpisodeStatus.UNSAFE_TO_DELETE -> alertDialog.dismissDialog()
            // A failed delete keeps the dialog open and clears its positive button's loading
            // state, while any other status leaves the dialog as is.
            EpisodeApiUtil.DeleteEpisodeStatus.FAILED_TO_DELETE -> alertDialog.setPositiveButtonLoading(false)
            else -> {}
        }
    }
}
