/*
 * On completion, restarts the shared player while looping on the current resource, swallowing
 * errors; otherwise runs the handler and resets the shared player.
 */
package anchor.service

import android.media.MediaPlayer

class AudioPlayerCompletionHandler(val loop: Boolean, val res: Int, val completionHandler: (() -> Unit)?) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        if (loop && AudioPlayer.resourceId == res) {
            try {
                AudioPlayer.player?.start()
            } catch (e: Exception) {
            }
        } else {
            completionHandler?.invoke()
            AudioPlayer.player?.reset()
        }
    }
}
