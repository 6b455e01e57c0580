package anchor.widget

import android.animation.ValueAnimator

/**
 * Drives one falling emoji of an [EmojiContainer] (written from its use there): each frame moves
 * and turns it and redraws the container. Once the container's listener reports the emoji in the
 * water, the fall stops and the emoji fades out over [SINK_DURATION] ms, then is removed; an
 * emoji that falls past the bottom is removed when the fall ends.
 */
class EmojiAnimatorListener(
    private val emoji: EmojiContainer.Emoji,
    private val container: EmojiContainer,
    private val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    private var sinking = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        emoji.y = animation.getAnimatedValue("Y") as Float
        emoji.rotation = animation.getAnimatedValue("rotation") as Float
        if (!sinking && container.listener.isInWater(emoji.x, emoji.y)) {
            sinking = true
            animator.removeUpdateListener(this)
            animator.cancel()
            ValueAnimator.ofFloat(emoji.alpha, 0f).apply {
                duration = SINK_DURATION
                addUpdateListener {
                    emoji.alpha = it.animatedValue as Float
                    container.invalidate()
                }
                addListener(SinkAnimationListener(emoji, container))
                start()
            }
        } else if (animation.animatedFraction >= 1f) {
            container.emojisList.remove(emoji)
        }
        container.invalidate()
    }

    companion object {
        const val SINK_DURATION = 500L
    }
}
