package anchor

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject

/** Density-independent pixels to pixels, as a fraction. */
fun dipToPx(context: Context, dip: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), context.resources.displayMetrics)

fun dipToPx(view: View, dip: Int): Float = dipToPx(view.context, dip)

fun dipToPx(fragment: Fragment, dip: Int): Float = dipToPx(fragment.requireContext(), dip)

@JvmName("dipToPxOf")
fun Context.dipToPx(dip: Int): Float = dipToPx(this, dip)

@JvmName("dipToPxOf")
fun View.dipToPx(dip: Int): Float = dipToPx(context, dip)

fun logDebug(message: String) {
    Log.d("Anchor", message)
}

/** The object's keys and values, nested objects and arrays as maps and lists. */
fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> unwrap(get(key)) }

private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

/** Runs the block once, after the view's next layout pass. */
fun View.waitForLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Inflates [layout] with this group as its parent, without attaching it. */
fun android.view.ViewGroup.inflateView(@androidx.annotation.LayoutRes layout: Int): View =
    android.view.LayoutInflater.from(context).inflate(layout, this, false)

/** Sets the top padding in pixels; the other sides keep theirs. */
fun View.setTopPadding(px: Int) = setPadding(paddingLeft, px, paddingRight, paddingBottom)

/** [View.setTopPadding] with the view as its first argument. */
@JvmName("setTopPaddingOf")
fun setTopPadding(view: View, px: Int) = view.setTopPadding(px)

/** Sets the bottom padding in pixels; the other sides keep theirs. */
fun View.setBottomPadding(px: Int) = setPadding(paddingLeft, paddingTop, paddingRight, px)

/** A colour string such as "#RRGGBB" as a colour int; throws IllegalArgumentException when it is not one. */
fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

/** Shows [text] with its \uXXXX and \NNN escapes decoded. */
fun android.widget.TextView.setUnescapedText(text: String?) {
    this.text = anchor.util.StringUtils.decodeEscapes(text)
}
