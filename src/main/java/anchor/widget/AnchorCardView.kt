/*
 * Reads a shadow inset and a vertical shadow offset from the layout attributes. It then replaces
 * the card's outline with one shrunk by that inset and shifted up by the offset. Because Android
 * draws the elevation shadow from the outline, this reshapes only the shadow. When attrs is null,
 * the default outline is kept.
 */
package anchor.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import anchor.resources.StyleableAttrs
import com.google.android.material.card.MaterialCardView

class AnchorCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableAttrs.AnchorCardView)
            // Index 1 is read as the vertical offset and index 0 as the inset, and a missing value
            // defaults to 0.
            val shadowY = array.getDimensionPixelSize(1, 0)
            val shadowInset = array.getDimensionPixelSize(0, 0)
            array?.recycle()

            // Turning off clipping keeps the content from being cut to the shrunken outline.
            clipToOutline = false
            // The radius value is captured here, so later changes to the card's corner radius
            // don't reach the outline.
            outlineProvider = OutlineProvider(radius, shadowInset, shadowY)
        }
    }

    inner class OutlineProvider(private val radius: Float, private val inset: Int, private val offsetY: Int) : ViewOutlineProvider() {

        private val bounds = Rect()

        override fun getOutline(view: View?, outline: Outline?) {
            // If the view or its background is null, the bounds keep the values from the previous
            // call.
            view?.background?.copyBounds(bounds)
            // For example, background bounds (0,0,100,60) with inset 4 and offsetY 2 become
            // (4,2,96,54).
            bounds.set(bounds.left + inset, bounds.top + inset - offsetY,
                       bounds.right - inset, bounds.bottom - inset - offsetY)
            outline?.setRoundRect(bounds, radius)
        }
    }
}
