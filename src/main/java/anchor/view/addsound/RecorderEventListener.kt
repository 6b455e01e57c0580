/*
 * Handles recorder events. On Started it gives the manager to RecordForegroundService and starts
 * that service as a foreground service. On Stopped it shows the save-recording button. Every
 * event, these two included, is then passed to the recording view.
 */
package anchor.view.addsound

import android.content.Intent
import android.view.View
import anchor.service.recorder.RecordForegroundService
import androidx.core.content.ContextCompat
import anchor.service.recorder.AudioRecorderManager
import n.RecorderEvent

internal class RecorderEventListener(
    private val recorderManager: AudioRecorderManager,
    private val fragment: CreationToolsFragment,
) : (RecorderEvent) -> Unit {
    override fun invoke(event: RecorderEvent) {
        when (event) {
            RecorderEvent.Started -> {
                // This is set before the start call, so the session is already in place when the
                // service is launched.
                RecordForegroundService.recordingSession = recorderManager
                ContextCompat.startForegroundService(
                    fragment.requireContext(),
                    Intent(fragment.requireContext(), RecordForegroundService::class.java),
                )
            }

            is RecorderEvent.Stopped -> fragment.binding.saveRecordingButton.visibility = View.VISIBLE
            else -> Unit
        }
        with(fragment) {
            recordingView.handleRecorderEvent(event)
        }
    }
}
