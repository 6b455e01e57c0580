/*
 * Starts a fresh recording from the prompt. It clears the service's static session, discards the
 * current recording through the recorder manager, starts recording in the view and then dismisses
 * the dialog.
 */
package anchor.view.addsound

import anchor.service.recorder.RecordForegroundService
import anchor.view.dialogs.fragments.AlertDialogFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PromptStartNewRecordingListener(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<AlertDialogFragment, Unit> {
  override fun invoke(dialog: AlertDialogFragment) {
    RecordForegroundService.recordingSession = null
    fragment.recorderManager.discardRecording()
    fragment.recordingView.startRecording()
    dialog.dismiss()
  }
}
