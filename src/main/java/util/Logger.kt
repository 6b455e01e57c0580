package util

import android.util.Log
import java.text.DateFormat
import java.util.Date

/** Display times for the legacy models, and the debug log (written from their callers). */
object Logger {

    private const val TAG = "Anchor"

    /** A debug line in the device log, with the exception's stack trace when one is given. */
    @JvmStatic
    @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) {
        Log.d(TAG, message, throwable)
    }

    /** A time in epoch seconds, as the server sends creation times. */
    fun formatTime(epochSeconds: Int): String = formatTime(epochSeconds * 1000L)

    /** A time in epoch milliseconds, in the device's short date and time format. */
    fun formatTime(epochMillis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(epochMillis))

    /** The size of dimension [res] in pixels for [view]'s display. */
    @JvmStatic
    fun dimenPx(view: android.view.View, res: Int): Int = view.resources.getDimensionPixelSize(res)

    /** [dimenPx] under the name the ad cue point markers call it by. */
    @JvmStatic
    fun dimenToPx(view: android.view.View, res: Int): Int = dimenPx(view, res)

    /** [dp] density-independent pixels in pixels for [view]'s display. */
    @JvmStatic
    fun dpToPx(view: android.view.View, dp: Int): Float = dp * view.resources.displayMetrics.density

    /** The size of dimension [res] for [view]'s display, unrounded. */
    @JvmStatic
    fun getDimension(view: android.view.View, res: Int): Float = view.resources.getDimension(res)

    /** Inflates [layoutRes] with [parent]'s layout params, attached to it only when [attachToRoot]. */
    @JvmStatic
    fun inflate(parent: android.view.ViewGroup, layoutRes: Int, attachToRoot: Boolean = false): android.view.View =
        android.view.LayoutInflater.from(parent.context).inflate(layoutRes, parent, attachToRoot)
}
