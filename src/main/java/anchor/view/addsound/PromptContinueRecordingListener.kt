/*
 * Continues the current recording from the prompt and then dismisses the dialog, calling the
 * fragment before the dismissal.
 */
package anchor.view.addsound

import anchor.view.dialogs.fragments.AlertDialogFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PromptContinueRecordingListener(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<AlertDialogFragment, Unit> {
  override fun invoke(dialog: AlertDialogFragment) {
    fragment.continueRecording()
    dialog.dismiss()
  }
}
