package anchor.view.myprofile

import anchor.view.dialogs.fragments.AlertDialogFragment

class HideMakeTrailerHandler(
  private val fragment: MyProfileFragment,
) : (AlertDialogFragment) -> Unit {

  override fun invoke(alertDialog: AlertDialogFragment) {
    // Same event as the confirm path, but with "not_right_now" as the option.
    fragment.trackHideCreatePromptOption("not_right_now")
    alertDialog.dismiss()
    // Stores the hidden prompt locally and sends it to the podcast metadata.
    fragment.hideMakeTrailer()
  }
}
