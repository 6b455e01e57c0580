/*
 * Turns a push payload map into a system notification that opens MainActivity and, when
 * MainActivity is on screen, flags new activity. handleData copies every payload entry into the
 * launch intent, then passes message, title and sound to showNotification. showNotification plays
 * a bundled raw sound if one is named, otherwise uses the default notification sound, and posts
 * the notification under an ID taken from the current time in seconds.
 */
package anchor.service.pushnotifications

import anchor.BaseActivity
import anchor.MainActivity
import anchor.logDebug
import anchor.service.prefs.UserPreferences
import anchor.toMap
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import fm.anchor.android.R
import org.json.JSONObject

/**
 * Shows notifications for new activity/messages
 */
object NotificationHelper {

    /**
     * Shows notification using the supplied data
     *
     * @param context Application context
     * @param data Map of key-value pairs for notification configuration
     */
    fun handleData(context: Context, data: Map<String, String>) {

        val intent = Intent(context, MainActivity::class.java)
        // SINGLE_TOP lets an existing MainActivity at the top of the task receive the intent
        // instead of a new instance being created.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                .or(Intent.FLAG_ACTIVITY_SINGLE_TOP))

        for ((key, value) in data) {
            logDebug("$key = ${value}")
            // "deeplinkData" is parsed as JSON into a HashMap extra; invalid JSON throws here and
            // no notification is shown.
            when (key) {
                "deeplinkData" -> intent.putExtra(key, HashMap(JSONObject(value).toMap()))
                else -> intent.putExtra(key, value)
            }
        }

        // A payload without "message" throws here, before anything is shown.
        val message = data["message"]!!
        val title = data["title"] ?: "Wavecast"
        showNotification(
            context = context,
            message = message,
            title = title,
            sound = data["sound"],
            intent = intent)

        //Also update current MainActivity UI if applicable (and if activity notification)
        val doNotShowActivityBadge = data["doNotShowActivityBadge"]
        // The badge update is skipped only when the flag is exactly "true"; it runs on the UI
        // thread because it touches views.
        if (BaseActivity.currentActivity is MainActivity
            && (doNotShowActivityBadge == null || doNotShowActivityBadge != "true")) {
            (BaseActivity.currentActivity as MainActivity).runOnUiThread {
                // Flag the new activity and refresh the navigation badges
                UserPreferences.setHasNewActivity(true)
                (BaseActivity.currentActivity as MainActivity).refreshNavigationBadges()
            }
        }
    }

    /**
     * Showing notification on the device
     *
     * @param context
     * @param sound - file of the raw resources with a sound for a notification.
     *              set null if default
     */
    fun showNotification(
        context: Context,
        message: String,
        title: String,
        sound: String?,
        intent: Intent?) {

        var defSound = true
        if (sound != null) {
            try {
                val player2 = RingtoneManager.getRingtone(
                        context,
                        Uri.parse("android.resource://" + context.packageName + "/raw/" + sound))
                // If the sound cannot be loaded or played, the exception is caught and defSound
                // stays true, so the default sound is used instead.
                player2.play()
                defSound = false
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }

        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context).apply {
            setSmallIcon(R.mipmap.ic_launcher_temp)
            setContentTitle(title)
            setContentText(message)
            setChannelId("ACTIVITY_CHANNE" )
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setSmallIcon(R.drawable.ic_status_bar)
            setAutoCancel(true)
            if (defSound) {
                setSound(alarmSound)
            } else {
                // After a custom sound has played, this keeps every default except sound, so no
                // second sound plays.
                setDefaults(Notification.DEFAULT_ALL and Notification.DEFAULT_SOUND.inv())
            }
            intent?.let {
                try {
                    // The fixed request code 1 with FLAG_CANCEL_CURRENT cancels the PendingIntent
                    // held by any earlier notification.
                    setContentIntent(
                        PendingIntent.getActivity(
                            context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT))
                } catch (ignored: Exception) { }
            }
        }

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications posted within the same second share an ID, so the later one replaces the
        // earlier.
        notificationManager.notify((System.currentTimeMillis() / 1000).toInt(), builder.build())
    }
}
