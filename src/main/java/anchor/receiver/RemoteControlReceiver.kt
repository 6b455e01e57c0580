/*
 * Handles media button broadcasts. Only a play key event starts the audio service for playback,
 * and every other action or key is ignored.
 */
package anchor.receiver

import anchor.service.AudioController
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.IntentCompat

/** BroadcastReceiver that starts playback when a media play button event arrives */
@Suppress("DEPRECATION")
class RemoteControlReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
            // IntentCompat chooses the typed or untyped extra lookup for the platform level, and a
            // missing key event gives null, which matches no branch below.
            val event = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
            when (event?.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    AudioController.startServiceForPlayback()
                }
            }
        }
    }
}
