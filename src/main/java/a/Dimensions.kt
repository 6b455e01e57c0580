package a

import android.content.res.Resources
import android.util.TypedValue

/** Dimension conversions of the legacy screens (written from their callers). */
object Dimensions {

    /** Density-independent pixels to pixels for these resources' display. */
    fun dpToPx(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}
