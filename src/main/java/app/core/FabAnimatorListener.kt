package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The end listener of FabButton's show (kind 1) and hide (kind 0) animator sets: runs the caller's
 * onEnd once the set has finished.
 */
class FabAnimatorListener(val view: View, val onEnd: () -> Unit, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
