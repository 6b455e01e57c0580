package anchor.view.myprofile

import anchor.view.dialogs.fragments.AlertDialogFragment

class MakeTrailerConfirmHandler(
  private val fragment: MyProfileFragment,
) : (AlertDialogFragment) -> Unit {

  override fun invoke(alertDialog: AlertDialogFragment) {
    // Logged as "make_trailer" before dismissing and opening the trailer flow.
    fragment.trackHideCreatePromptOption("make_trailer")
    alertDialog.dismiss()
    fragment.openNewTrailer()
  }
}
