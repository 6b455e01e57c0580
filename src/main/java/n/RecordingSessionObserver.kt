package n

import anchor.service.recorder.AudioRecorderManager
import anchor.service.recorder.RecordForegroundService
import android.app.Service
import androidx.lifecycle.Observer

/**
 * The recording service's watch on the take (written from RecordForegroundService's use): when
 * the take is cleared there is nothing left to keep recording, and the service ends (LiveData hands a
 * new service the last value at once: the null of a take dropped before this one, while a session records).
 */
class RecordingSessionObserver(private val service: Service) : Observer<AudioRecorderManager.RecordingInfo?> {

    override fun onChanged(value: AudioRecorderManager.RecordingInfo?) {
        if (value == null && RecordForegroundService.recordingSession?.session == null) service.stopSelf()
    }
}
