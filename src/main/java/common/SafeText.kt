package common

import android.util.Log
import android.widget.TextView

/** Runs [block]; an exception it throws is logged and dropped (the legacy widgets' guard). */
inline fun safe(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.w("safe", "ignored", e)
    }
}

/** Sets the view's text (the call form the legacy widgets use). */
fun TextView.text(value: CharSequence?) {
    text = value
}
