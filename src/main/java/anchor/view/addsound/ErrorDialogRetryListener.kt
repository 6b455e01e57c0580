/*
 * Retry action for the tutorial error dialog: it closes the dialog and then asks the music tool
 * view model to open the tutorial again.
 */
package anchor.view.addsound

import anchor.view.dialogs.fragments.AlertDialogFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ErrorDialogRetryListener(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<AlertDialogFragment, Unit> {
  override fun invoke(dialog: AlertDialogFragment) {
    dialog.dismiss()
    fragment.musicToolViewModel.onWatchTutorialClicked()
  }
}
