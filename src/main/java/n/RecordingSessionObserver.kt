package n

import anchor.service.recorder.AudioRecorderManager
import android.app.Service
import androidx.lifecycle.Observer

/**
 * The recording service's watch on the take (written from RecordForegroundService's use): when
 * the take is cleared there is nothing left to keep recording, and the service ends.
 */
class RecordingSessionObserver(private val service: Service) : Observer<AudioRecorderManager.RecordingInfo?> {

    override fun onChanged(value: AudioRecorderManager.RecordingInfo?) {
        if (value == null) service.stopSelf()
    }
}
