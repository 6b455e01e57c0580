package j

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * Where audio goes while recording: speaker or earpiece, and the call mode that keeps the
 * microphone path open (written from its callers: ProximitySensorObserver, RecordFragment,
 * AudioRecorderManager, which names it AudioRouteHelper).
 */
class AudioRouter(context: Context) {

    val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    fun setSpeakerphoneOn(on: Boolean) {
        audioManager?.isSpeakerphoneOn = on
    }

    fun isSpeakerphoneOff(): Boolean = audioManager?.isSpeakerphoneOn != true

    /** Puts the audio system in communication mode for the recording. */
    fun beginCall() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /** Returns the audio system to its normal mode. */
    fun endCall() {
        audioManager?.mode = AudioManager.MODE_NORMAL
    }

    /** True when a wired or Bluetooth headset is an output. */
    fun isHeadsetConnected(): Boolean =
        audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                it.type == AudioDeviceInfo.TYPE_USB_HEADSET
        } == true

    companion object {
        @JvmStatic
        fun setSpeakerphoneOn(context: Context, on: Boolean) = AudioRouter(context).setSpeakerphoneOn(on)
    }
}
