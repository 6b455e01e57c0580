/*
 * Positive-click callback for a delete dialog that passes the captured episode and the clicked
 * dialog to the fragment's delete confirmation.
 */
package anchor.view.myprofile

import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment

class DeleteEpisodeDialogHandler(
  private val fragment: MyProfileFragment,
  private val episode: Episode,
) : (AlertDialogFragment) -> Unit {

  override fun invoke(alertDialog: AlertDialogFragment) {
    fragment.confirmDeleteEpisode(episode, alertDialog)
  }
}
