/*
 * Returns the current recording's recorder state, or null when the fragment has no current
 * recording or that recording has no recorder.
 */
package anchor.view.addsound

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import q.RecordingFileState

internal class StoppedRecordingLookup(private val fragment: CreationToolsFragment) : Lambda<RecordingFileState.Recording?>(0), Function0<RecordingFileState.Recording?> {
  override fun invoke(): RecordingFileState.Recording? {
    return fragment.getCurrentRecording()?.recorder?.recording
  }
}
