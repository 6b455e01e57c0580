/*
 * On each seconds update, writes the formatted count into the recording timer. It also shows or
 * hides the long-form warning to match the manager's warningVisible value.
 */
package anchor.view.addsound

import anchor.service.recorder.AudioRecorderManager
import formatting.CounterFormatter

internal class RecordingSecondsListener(
    private val recorderManager: AudioRecorderManager,
    private val fragment: CreationToolsFragment,
) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        with(fragment) {
            recordingView.binding.inRecording.timerText.text =
                CounterFormatter.formatSeconds(seconds)
            recordingView.setLongformWarningVisible(
                recorderManager.warningVisible.value == true,
            )
        }
    }
}
