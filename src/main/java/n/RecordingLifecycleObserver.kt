package n

import android.app.Service
import androidx.lifecycle.Observer

/**
 * The recording service's watch on the recorder's events (written from RecordForegroundService's
 * use): once the take stops or is canceled, nothing records in the background any more and the
 * service ends.
 */
class RecordingLifecycleObserver(private val service: Service) : Observer<RecorderEvent> {

    override fun onChanged(value: RecorderEvent) {
        if (value == RecorderEvent.Stopped || value is RecorderEvent.Canceled) service.stopSelf()
    }
}
