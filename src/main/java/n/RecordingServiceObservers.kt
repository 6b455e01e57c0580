package n

import anchor.service.recorder.RecordForegroundService
import android.app.Activity
import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer

/*
 * What the recording service does as the recording goes on (written from RecordForegroundService's
 * use).
 */

/** A segment that stops, is canceled or fails ends the foreground service. */
class RecordingLifecycleObserver(private val service: RecordForegroundService) : Observer<RecorderEvent> {
    override fun onChanged(value: RecorderEvent) {
        if (value == RecorderEvent.Stopped || value is RecorderEvent.Canceled || value is RecorderEvent.Finished) {
            service.stopSelf()
        }
    }
}

/** A recorder left without a session (it was reset) ends the foreground service. */
class RecordingSessionObserver(private val service: RecordForegroundService) : Observer<RecordingSession?> {
    override fun onChanged(value: RecordingSession?) {
        if (value == null) service.stopSelf()
    }
}

/** Posts the recording-ended notification from the activity in front. */
class RecordingEndedAction(
    private val service: RecordForegroundService,
    private val notification: Notification
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        try {
            NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // Without the notification permission nothing is shown.
        }
    }

    private companion object {
        const val NOTIFICATION_ID = 202
    }
}
