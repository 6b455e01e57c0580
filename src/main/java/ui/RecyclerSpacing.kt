package ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacingPx] between the list's items and around them (written from its callers). */
fun RecyclerView.applySpacing(spacingPx: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.set(spacingPx, if (position == 0) spacingPx else 0, spacingPx, spacingPx)
        }
    })
}
