package util

import android.view.View
import android.widget.TextView

/** View helpers of the station pages (written from their callers). */
object ViewUtils {

    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    fun setPaddingBottom(view: View, bottom: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }

    /** [dp] in pixels on [view]'s display. */
    fun dpToPx(view: View, dp: Int): Float = dp * view.resources.displayMetrics.density
}
