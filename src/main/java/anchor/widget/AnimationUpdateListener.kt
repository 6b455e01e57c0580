package anchor.widget

import android.animation.ValueAnimator
import anchor.widget.ConnectingDotsAnimationView.AnimationStep

/**
 * Steps the connecting dots' fades each frame (written from ConnectingDotsAnimationView's use):
 * every 300 ms repeat moves each dot to its next step, and the fraction of the repeat sets its
 * alpha within the step.
 */
class AnimationUpdateListener(private val view: ConnectingDotsAnimationView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // A fraction below the last one means a new repeat began.
        if (fraction < view.progress) {
            view.dots.forEach { dot ->
                dot.step = AnimationStep.values()[(dot.step.ordinal + 1) % AnimationStep.values().size]
            }
        }
        view.progress = fraction
        view.dots.forEach { dot ->
            dot.alpha = when (dot.step) {
                AnimationStep.TRANSPARENT_TO_HALF_OPAQUE -> (fraction * HALF).toInt()
                AnimationStep.HALF_OPAQUE_TO_OPAQUE -> (HALF + fraction * (OPAQUE - HALF)).toInt()
                AnimationStep.OPAQUE_TO_TRANSPARENT -> ((1 - fraction) * OPAQUE).toInt()
            }
        }
        view.invalidate()
    }

    private companion object {
        const val HALF = 127f
        const val OPAQUE = 255f
    }
}
