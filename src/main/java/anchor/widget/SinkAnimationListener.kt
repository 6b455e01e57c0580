/*
 * Removes its emoji from the container's shared list when the animation ends, so later draw passes
 * skip it.
 */
package anchor.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SinkAnimationListener(private val emoji: EmojiContainer.Emoji, private val container: EmojiContainer) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.emojisList.remove(emoji)
    }
}
