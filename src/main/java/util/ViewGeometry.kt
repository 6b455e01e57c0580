package util

import android.graphics.PointF
import android.view.View
import extensions.setLayoutWidth

/** Sets [view]'s layout width to [px] pixels (written from its callers). */
fun setViewWidth(view: View, px: Int) = view.setLayoutWidth(px)

/**
 * [point], given in [from]'s coordinates, in [to]'s coordinates: both views' places on screen
 * (translations included) are compared.
 */
fun convertPoint(point: PointF, from: View, to: View): PointF {
    val fromLocation = IntArray(2).also { from.getLocationOnScreen(it) }
    val toLocation = IntArray(2).also { to.getLocationOnScreen(it) }
    return PointF(point.x + fromLocation[0] - toLocation[0], point.y + fromLocation[1] - toLocation[1])
}
