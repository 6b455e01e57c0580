/*
 * Maps system audio-focus changes onto the shared player's focus flag and play state. A temporary
 * loss pauses playback and sets resumeOnFocus, so a later gain restarts it. A permanent loss
 * pauses without setting that flag.
 */
package anchor.service

import android.media.AudioManager

object AudioFocusChangeHandler : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                AudioStationPlayer.audioFocusGranted = false
                if (AudioStationPlayer.isPlaying) {
                    AudioStationPlayer.pauseAudio()
                    AudioStationPlayer.resumeOnFocus = true
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                AudioStationPlayer.audioFocusGranted = false
                if (AudioStationPlayer.isPlaying) {
                    AudioStationPlayer.pauseAudio()
                }
            }
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                AudioStationPlayer.audioFocusGranted = true
                // On any kind of gain, playback restarts if the player is still marked as playing
                // or was paused by a temporary loss. The flag is cleared first, so one temporary
                // loss causes at most one resume.
                if (AudioStationPlayer.isPlaying || AudioStationPlayer.resumeOnFocus) {
                    AudioStationPlayer.resumeOnFocus = false
                    AudioStationPlayer.startPlayback()
                }
            }
        }
    }
}
