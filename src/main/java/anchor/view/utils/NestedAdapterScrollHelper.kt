/*
 * Saves and restores the scroll place of a list whose content is swapped between items: bind
 * restores the saved position and offset of the bound item, and the scroll listener writes them
 * back into that item each time scrolling stops.
 */
package anchor.view.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedAdapterScrollHelper(private val recyclerView: RecyclerView) {

    /**
     * Only this item gets the place saved when scrolling stops; while it is null, nothing is
     * saved.
     */
    var item: NestedAdapterItem? = null
    /**
     * The RecyclerView must already have a LinearLayoutManager when the helper is built, or this
     * cast throws.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val item = item
                        if (item != null) {
                            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                            val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
                            // offset of the item's start edge from the list's start padding
                            var itemOffset = 0
                            if (firstVisibleView != null) {
                                // Example: a view with left 40, margin start 8 and padding start
                                // 16 gives offset 16; an item partly scrolled off the start gives
                                // a negative offset.
                                itemOffset = firstVisibleView.left - ((firstVisibleView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) - this@NestedAdapterScrollHelper.recyclerView.paddingStart
                            }
                            item.adapterPositionData = NestedAdapterItem.AdapterPositionData(firstVisiblePosition, itemOffset)
                        }
                    }
                }
            }
        })
    }

    /** Takes [item] as the list's content and scrolls back to where it was left (the start if never scrolled). */
    fun bind(item: NestedAdapterItem) {
        this.item = item
        val data = item.adapterPositionData
        layoutManager.scrollToPositionWithOffset(data?.position ?: 0, data?.offset ?: 0)
    }
}
