package anchor.view.otherprofile

import anchor.CreationActivity
import anchor.api.model.user.User
import anchor.view.addsound.VoiceMessageRecordFragment
import android.content.Context
import android.content.Intent

/** Opens the voice message recorder for [user]'s first station (written for the profile screen's message buttons); a user without a station opens nothing. */
internal fun startVoiceMessage(context: Context, user: User?) {
    val station = user?.stations?.firstOrNull() ?: return
    val intent = Intent(context, CreationActivity::class.java)
        .putExtra(VoiceMessageRecordFragment.SUBMISSION_STATION_ID, station.stationId ?: return)
        .putExtra(VoiceMessageRecordFragment.SUBMISSION_STATION_NAME, station.name)
        .putExtra(VoiceMessageRecordFragment.SUBMISSION_USER_ID, user.userId)
    context.startActivity(intent)
}
