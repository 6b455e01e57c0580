package anchor.widget

import anchor.api.model.Audio
import android.view.View
import player.SingleAudioPlayer

/**
 * A tap on a preview's play button: pauses or resumes [audio] when it is the one loaded in
 * [player], else starts it; then runs [callback] so the list redraws (written from its caller).
 */
class PlayButtonClickListener(
    private val audio: Audio?,
    private val button: PlayButton,
    private val player: SingleAudioPlayer,
    private val callback: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val target = audio ?: return
        if (player.currentAudio == target) {
            player.togglePause()
        } else {
            player.play(target)
        }
        callback()
    }
}
