package spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacingPx] between the list's items and [edgePx] before the first and after the last, along
 * [orientation] (RecyclerView.VERTICAL or HORIZONTAL) (written from its callers).
 */
fun RecyclerView.addPadding(spacingPx: Int, edgePx: Int, orientation: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val last = (parent.adapter?.itemCount ?: 0) - 1
            val before = if (position == 0) edgePx else spacingPx
            val after = if (position == last) edgePx else 0
            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = before
                outRect.bottom = after
            } else {
                outRect.left = before
                outRect.right = after
            }
        }
    })
}
