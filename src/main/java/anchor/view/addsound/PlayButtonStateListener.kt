/*
 * Reacts to play-button state changes. For PROGRESS and RETRY it hides the overflow button and
 * shows the subtitle with a processing or retry message.
 */
package anchor.view.addsound

import android.view.View
import android.widget.TextView

import anchor.widget.AudioStatusPlayButton

import fm.anchor.android.R

private class PlayButtonStateListener(
        private val overflowButton: View,
        private val subTitle: TextView
) : Function1<AudioStatusPlayButton.State, Unit> {

    override fun invoke(state: AudioStatusPlayButton.State) {
        // Other states change nothing, so the hidden overflow button and the subtitle text stay
        // until other code resets them.
        when (state) {
            AudioStatusPlayButton.State.PROGRESS -> {
                overflowButton.visibility = View.GONE
                subTitle.visibility = View.VISIBLE
                subTitle.setText(R.string.processing)
            }
            AudioStatusPlayButton.State.RETRY -> {
                overflowButton.visibility = View.GONE
                subTitle.visibility = View.VISIBLE
                subTitle.setText(R.string.failed_to_process_retry)
            }
            else -> {
            }
        }
    }
}
