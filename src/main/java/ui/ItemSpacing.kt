package ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacingPx] between the list's items and [edgePx] before the first and after the last (written from its callers). */
fun RecyclerView.addItemSpacing(spacingPx: Int, edgePx: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val last = (parent.adapter?.itemCount ?: 0) - 1
            outRect.top = if (position == 0) edgePx else spacingPx
            outRect.bottom = if (position == last) edgePx else 0
        }
    })
}
