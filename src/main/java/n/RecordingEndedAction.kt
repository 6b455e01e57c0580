package n

import android.app.Activity
import android.app.Notification
import android.app.Service
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the "recording ended" notification through the activity in front (written from
 * RecordForegroundService's use).
 */
class RecordingEndedAction(private val service: Service, private val notification: Notification) : (Activity) -> Unit {

    @Suppress("MissingPermission")
    override fun invoke(activity: Activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            NotificationManagerCompat.from(activity).notify(RECORDING_ENDED_NOTIFICATION_ID, notification)
        }
    }

    private companion object {
        /** Next to the ongoing recording notification's id (201). */
        const val RECORDING_ENDED_NOTIFICATION_ID = 202
    }
}
