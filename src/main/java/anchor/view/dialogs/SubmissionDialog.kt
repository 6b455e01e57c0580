/*
 * Launches recording of a voice message for a station. It picks a user and that user's first
 * station, packs their identifiers into an Intent for CreationActivity, logs an analytics event,
 * starts the activity for a result, and pauses the background audio player. Nothing happens when
 * no user or no station is found.
 */
package anchor.view.dialogs

import anchor.util.analytics.Analytics
import anchor.CreationActivity
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.service.AudioStationPlayer
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class SubmissionDialog(
    activity: FragmentActivity,
    var episode: Episode?,
    var user: User?
) {
    var activity: Activity = activity

    fun startSubmission() {
        // A user set on this object takes priority over the episode's owner, and only that user's
        // first station is used as the submission target.
        val selectedUser = user ?: episode?.user
        val station = selectedUser?.stations?.firstOrNull()
        if (selectedUser != null && station != null) {
            val stationName = station.name ?: selectedUser.name ?: ""
            val stationId = station.stationId!!
            val userId = selectedUser.userId!!
            val maxDurationSeconds = station.customVoiceMessageMaxDurationSeconds
            val intent = Intent(activity, CreationActivity::class.java)
            intent.putExtra("SUBMISSION_STATION_ID", stationId)
            intent.putExtra("SUBMISSION_USER_ID", userId)
            intent.putExtra("SUBMISSION_STATION_NAME", stationName)
            intent.putExtra("IS_REPLYING", false)
            if (maxDurationSeconds != null) {
                intent.putExtra("customVoiceMessageMaxDurationSeconds", maxDurationSeconds)
            }
            Analytics.trackEvent("voicemessage_prerecording", null)
            activity.startActivityForResult(intent, 1000)
            // Pause the background player
            AudioStationPlayer.pauseAudio()
        }
    }
}
