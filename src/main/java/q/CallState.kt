package q

import anchor.AnchorApp
import android.content.Context
import android.media.AudioManager

/** Whether a phone call holds the audio system (written from ProximitySensorObserver's use). */
object CallState {
    @JvmStatic
    fun isCallActive(): Boolean {
        val manager = AnchorApp.appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        return manager?.mode == AudioManager.MODE_IN_CALL
    }
}
