/*
 * Extends DividerItemDecoration so that the item at the last adapter position gets neither divider
 * spacing nor a drawn divider, while every other item keeps the standard behaviour.
 */
package anchor.widget.itemdecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class NoLastDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val pos = parent.getChildAdapterPosition(view)
        // Only the last adapter position gets zero offsets; when there is no adapter, the default
        // spacing applies.
        if (adapter != null && pos == adapter.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        // Searches only attached children, so when the last item is scrolled off screen nothing is
        // clipped and dividers draw normally.
        val last = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { lastIndex >= 0 && parent.getChildAdapterPosition(it) == lastIndex }
        if (last == null) {
            super.onDraw(c, parent, state)
            return
        }
        val bounds = Rect()
        parent.getDecoratedBoundsWithMargins(last, bounds)
        // Adding the child's translation keeps the clipped area aligned with it while it animates,
        // matching where its divider would be drawn.
        bounds.offset(Math.round(last.translationX), Math.round(last.translationY))
        c.save()
        // DIFFERENCE removes the last item's decorated area from the clip, so the superclass
        // cannot paint its divider there; save and restore limit the clip to this call.
        c.clipRect(bounds, Region.Op.DIFFERENCE)
        super.onDraw(c, parent, state)
        c.restore()
    }
}
