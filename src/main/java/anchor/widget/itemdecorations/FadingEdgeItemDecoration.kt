/*
 * Fades the top and bottom edges of a RecyclerView by painting a gradient over its items. Each
 * edge is shown only while the list can still scroll in that direction. The bottom edge reuses the
 * same paint on a canvas rotated by 180 degrees.
 */
package anchor.widget.itemdecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R

class FadingEdgeItemDecoration(context: Context,
                               @ColorRes private val edgeColor: Int,
                               private val fadeHeight: Float = context.resources.getDimension(R.dimen.default_fading_edge_height)) :
        RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isDither = true
        // The gradient runs from edgeColor at y = 0 to fully transparent at fadeHeight, and CLAMP
        // keeps everything below fadeHeight transparent, so filling the whole canvas only tints
        // the top strip.
        shader = LinearGradient(0f, 0f, 0f, fadeHeight, ContextCompat.getColor(context, edgeColor), 0, Shader.TileMode.CLAMP)
    }

    private fun canScrollDown(view: RecyclerView) = view.canScrollVertically(1)
    private fun canScrollUp(view: RecyclerView) = view.canScrollVertically(-1)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (canScrollUp(parent)) {
            c.drawPaint(paint)
        }

        if (canScrollDown(parent)) {
            // Flip the canvas so the same gradient fades the bottom edge
            c.apply {
                save()
                // Rotating about the center maps y = 0 onto the bottom edge, so the
                // fadeHeight-tall strip lands at the bottom.
                rotate(180f, width / 2f, height / 2f)
                drawPaint(paint)
                restore()
            }
        }
    }
}
