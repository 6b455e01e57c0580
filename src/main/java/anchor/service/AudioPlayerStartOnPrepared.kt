/*
 * Starts AudioPlayer's shared player, not the prepared argument, when preparation ends.
 */
package anchor.service

import android.media.MediaPlayer

object AudioPlayerStartOnPrepared : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        AudioPlayer.player?.start()
    }
}
