package extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import theme.ThemeAttrs

/** [dp] density-independent pixels in this context's screen pixels. */
fun Context.dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun View.dpToPx(dp: Number): Float = context.dpToPx(dp)

fun Fragment.dpToPx(dp: Number): Float = requireContext().dpToPx(dp)

/** Sets the start margin, in pixels, when the view's layout params carry margins. */
fun View.setStartMargin(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = px
    layoutParams = params
}

/** Runs [action] once the view has been laid out (at once when it already is). */
inline fun View.doAfterLayout(crossinline action: () -> Unit) = doOnLayout { action() }

/** The fragment's context wrapped in the theme that defines the design-system attributes. */
val Fragment.themedContext: Context
    get() = requireContext().themedContext()

fun Context.themedContext(): Context = ThemeAttrs.themedContext(this)

/** The colour resource id that [attr] points at in this context's theme. */
fun Context.resolveColorAttr(attr: Int): Int = ThemeAttrs.resolveAttr(this, attr)

/** Lays the list out as a vertical list. */
fun androidx.recyclerview.widget.RecyclerView.configure() {
    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
}

/** Sets the start padding in pixels, keeping the other sides. */
fun View.setPaddingStart(px: Int) = setPaddingRelative(px, paddingTop, paddingEnd, paddingBottom)

/** Sets the end padding in pixels, keeping the other sides. */
fun View.setPaddingEnd(px: Int) = setPaddingRelative(paddingStart, paddingTop, px, paddingBottom)

/** The size of dimension [res] for this view's display, unrounded. */
fun View.getDimension(res: Int): Float = resources.getDimension(res)

/** Sets the start and end margins, in pixels, when the view's layout params carry margins. */
fun View.setHorizontalMargins(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = px
    params.marginEnd = px
    layoutParams = params
}

/** Divides the list's items with [drawable]; [orientation] is DividerItemDecoration's (0 horizontal, 1 vertical). */
fun androidx.recyclerview.widget.RecyclerView.addDividerDecoration(drawable: android.graphics.drawable.Drawable, orientation: Int) {
    val decoration = androidx.recyclerview.widget.DividerItemDecoration(context, orientation)
    decoration.setDrawable(drawable)
    addItemDecoration(decoration)
}
