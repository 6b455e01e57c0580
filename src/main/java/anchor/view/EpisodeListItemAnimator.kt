/*
 * Each override reports its holder finished at once and returns false, so no work is left for
 * runPendingAnimations; moves are not overridden and still run through the default animator.
 */
package anchor.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

// Reports add, remove and change animations as finished right away instead of running them.
class EpisodeListItemAnimator : DefaultItemAnimator() {
    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchAddFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        dispatchChangeFinished(oldHolder, true)
        // When the old and new item share one holder, it is reported only once, as the old item.
        if (newHolder != null && newHolder !== oldHolder) {
            dispatchChangeFinished(newHolder, false)
        }
        return false
    }
}
