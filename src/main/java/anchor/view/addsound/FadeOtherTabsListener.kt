/*
 * When an animation ends and animate is false, hides every page and bottom-bar child except the
 * one at tab 1's position. It calls onEnd in either case.
 */
package anchor.view.addsound

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import util.getChildViews

internal class FadeOtherTabsListener(
    private val animate: Boolean,
    private val fragment: CreationToolsFragment,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Pages and bottom-bar children are matched by index, and getPositionForTab(1) is
        // recomputed for each element. If that position is -1, nothing is kept and all are hidden.
        if (!animate) {
            fragment.pages.filterIndexed { i, _ -> i != fragment.getPositionForTab(1) }
                .forEach { it.visibility = View.GONE }
            fragment.binding.bottomBar.getChildViews().filterIndexed { i, _ -> i != fragment.getPositionForTab(1) }
                .forEach { it.visibility = View.GONE }
        }
        onEnd()
    }
}
