/*
 * After the save-to-episode dialog completes, puts the recording view back in its pre-recording
 * state and returns to the selected episode unless the dialog chose the library; it does nothing
 * once the fragment is detached.
 */
package anchor.view.addsound

import anchor.view.dialogs.SaveToEpisodeDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import q.EpisodeSelector

internal class HandleDoneClickCallback(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<SaveToEpisodeDialog, Unit> {
  override fun invoke(dialog: SaveToEpisodeDialog) {
    if (!fragment.isAdded) return

    fragment.recordingView.showPreRecordingState()
    if (EpisodeSelector.selectedEpisode() != null && !dialog.saveToLibrary) {
      fragment.navigateBackToEpisode()
    }
  }
}
