/*
 * Positive-click callback for the trailer delete dialog, which sends the trailer through the same
 * confirmDeleteEpisode path that episodes use, along with the dialog.
 */
package anchor.view.myprofile

import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment

class DeleteTrailerDialogHandler(
  private val fragment: MyProfileFragment,
  private val episode: Episode,
) : (AlertDialogFragment) -> Unit {

  override fun invoke(alertDialog: AlertDialogFragment) {
    fragment.confirmDeleteEpisode(episode, alertDialog)
  }
}
