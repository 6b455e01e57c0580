/*
 * Starts the player given at construction as soon as it finishes preparing.
 */
package anchor.service

import android.media.MediaPlayer

class AudioPlayerStartListener(private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        player.start()
    }
}
