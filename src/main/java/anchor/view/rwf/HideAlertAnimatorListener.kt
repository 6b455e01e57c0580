package anchor.view.rwf

import android.animation.Animator
import android.view.View

/**
 * Implementation of [Animator.AnimatorListener] that removes the alert view from the
 * controller's alert parent in [onAnimationEnd].
 */
class HideAlertAnimatorListener(
    private val controller: RWFRecordingViewController,
    private val view: View
) : Animator.AnimatorListener {
    /**
     * Animator.cancel() also calls onAnimationEnd, so the alert is removed whether the hide
     * finishes or is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) = controller.alertParent.removeView(view)

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
