/*
 * Keeps two horizontal RecyclerViews scrolling together in proportion. One listener is shared by
 * both lists: a drag marks that list as active, and only the active list's scroll deltas are
 * scaled and replayed on the other. Because the replayed scroll does not come from the active
 * list, it does not echo back. Both lists snap to items, scrollToPage drives the secondary list
 * from code, and onUserScrolled fires whenever either list comes to rest.
 */
package anchor.widget

import anchor.view.addsound.CreationTabRecyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager

class ParallaxHelper(primaryRecyclerView: CreationTabRecyclerView, secondaryRecyclerView: RecyclerViewPager, var itemWidth: Int) {
    var primaryRecyclerView: RecyclerView = primaryRecyclerView

    var secondaryRecyclerView: RecyclerView = secondaryRecyclerView

    /**
     * The list whose scrolling leads; only its onScrolled deltas are mirrored onto the other list.
     */
    var activeRecyclerView: RecyclerView? = null

    var onUserScrolled: () -> Unit = {}

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> onUserScrolled()

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (recyclerView != activeRecyclerView) {
                        // Halts a scroll still running on the other list, so that only one list
                        // drives the pair.
                        activeRecyclerView?.stopScroll()
                    }

                    activeRecyclerView = recyclerView
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val adapter = recyclerView.adapter ?: return

            if (activeRecyclerView == recyclerView) { //The one the user scrolled.
                //The one we are synchronising
                val syncedRecyclerView: RecyclerView = if (recyclerView == primaryRecyclerView) {
                    secondaryRecyclerView
                } else {
                    primaryRecyclerView
                }

                val childWidth = if (recyclerView == primaryRecyclerView) {
                    itemWidth
                } else {
                    recyclerView.width
                }

                val maxScrollDistance = childWidth * adapter.itemCount

                val childWidth2 = if (syncedRecyclerView == primaryRecyclerView) {
                    itemWidth
                } else {
                    secondaryRecyclerView.width
                }

                val maxScrollDistance2 = childWidth2 * syncedRecyclerView.adapter!!.itemCount
                // This is the ratio of the two total content widths. For example, 10 primary items
                // of itemWidth 200 give 2000, and 10 secondary pages of width 1000 give 10000, for
                // a ratio of 5; a 20 px drag on the primary then scrolls the secondary 100 px.
                val percentage = maxScrollDistance2.toFloat() / maxScrollDistance.toFloat()

                val difference = Math.round(percentage * dx)
                syncedRecyclerView.scrollBy(difference, 0)
            }
        }
    }

    init {
        this.primaryRecyclerView.addOnScrollListener(scrollListener)
        this.secondaryRecyclerView.addOnScrollListener(scrollListener)

        LinearSnapHelper().attachToRecyclerView(primaryRecyclerView)
        LinearSnapHelper().attachToRecyclerView(secondaryRecyclerView)
    }

    fun scrollToPage(position: Int, smoothScroll: Boolean) {
        if (secondaryRecyclerView != activeRecyclerView) {
            activeRecyclerView?.stopScroll()
        }

        // Marking the secondary as active makes its programmatic scroll drive the primary through
        // onScrolled.
        activeRecyclerView = secondaryRecyclerView

        if (smoothScroll)
            secondaryRecyclerView.smoothScrollToPosition(position)
        else {
            // On a jump, the primary is positioned directly here rather than left to follow
            // through onScrolled.
            secondaryRecyclerView.scrollToPosition(position)
            (primaryRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(position)
        }
    }
}
