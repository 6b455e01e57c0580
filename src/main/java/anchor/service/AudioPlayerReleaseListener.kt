/*
 * Releases the player given at construction once playback completes, ignoring the callback
 * argument.
 */
package anchor.service

import android.media.MediaPlayer

class AudioPlayerReleaseListener(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player.release()
    }
}
