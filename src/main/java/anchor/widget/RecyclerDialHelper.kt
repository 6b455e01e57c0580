/*
 * On every scroll, gives each visible item a scale from its distance to the list's centre and
 * tracks the adapter position nearest that centre. Scales go to onShouldResizeView, and each
 * change of the nearest item goes to onFeaturedItemChanged.
 */
package anchor.widget

import anchor.view.addsound.CreationTabRecyclerView

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RecyclerDialHelper(recyclerView: CreationTabRecyclerView, private var minScale: Float, private var itemWidth: Float) : RecyclerView.OnScrollListener() {

    private var recyclerView: RecyclerView = recyclerView

    var listener: RecyclerDialListener? = null
    var featuredPosition = 0

    init {
        recyclerView.addOnScrollListener(this)
    }

    /**
     * Positive when the item's centre lies left of the list's centre. Each item must be a
     * ViewGroup, and the translationX of its first child moves the measured position.
     */
    fun distanceFromCenter(view: View): Float {
        val container = view as ViewGroup
        val child = container.getChildAt(0)

        val childLeft = view.x + child.translationX
        val childCenter = childLeft + container.width / 2f
        val childCenterSnap = childCenter + (container.paddingLeft - container.paddingRight) / 2f
        val containerCenterSnap = recyclerView.width / 2f
        return containerCenterSnap - childCenterSnap
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The last index, used as an inclusive bound; with no children the range is empty.
        val childCount = recyclerView.childCount - 1

        var closest: View? = null
        var minDistance = Int.MAX_VALUE

        for (i in 0..childCount) {
            val child = recyclerView.getChildAt(i)
            val child1Distance = distanceFromCenter(child)

            // The distance at which scale reaches 0; for example, width 1080 and itemWidth 400
            // give 540 − 300 = 240.
            val min = Math.abs(this.recyclerView.width / 2f - itemWidth.times(1.5f) / 2f)

            var scale: Float
            val absDistance = Math.abs(child1Distance)
            // Falls off linearly from 1 at the centre to 0 at min; with min 240, a child 120 px
            // away gives 0.5.
            scale = if (absDistance > min) {
                0f
            } else {
                (absDistance - 0f) * -1f / (min - 0f) + 1
            }

            scale = itemWidth.interpolate(minScale, scale, minScale)

            listener?.onShouldResizeView(child = child, scale = scale)

            // Measured again after the listener may have resized or moved the child.
            val childOldDistance = distanceFromCenter(child)

            // Using <= lets a later child win a tie.
            if (Math.abs(childOldDistance) <= Math.abs(minDistance)) {
                minDistance = childOldDistance.toInt()
                closest = child
            }
        }

        closest?.let { child ->
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            val oldFeaturedPosition = featuredPosition

            if (oldFeaturedPosition != adapterPosition) {
                featuredPosition = adapterPosition

                listener?.onFeaturedItemChanged(adapterPosition, oldFeaturedPosition)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { }
}
