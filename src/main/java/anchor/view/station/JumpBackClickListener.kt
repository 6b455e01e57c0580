/*
 * Click handler that logs a jump-back analytics event for the current audio, then rewinds
 * AudioStationPlayer.
 */
package anchor.view.station

import anchor.service.AudioStationPlayer
import anchor.util.analytics.Analytics

import android.view.View

object JumpBackClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val audio = AudioStationPlayer.currentAudio
        // With no current audio, audio_id is sent as the string "null".
        Analytics.trackEvent("playback_jump_button_tapped", mapOf("direction" to "back",
                "audio_id" to audio?.audioId.toString()))

        AudioStationPlayer.rewind()
    }
}
