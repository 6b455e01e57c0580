package extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/** Sets the view's layout width in pixels (written from its callers). */
fun View.setLayoutWidth(px: Int) {
    layoutParams = layoutParams.apply { width = px }
}

/** Sets the view's layout height in pixels. */
fun View.setLayoutHeight(px: Int) {
    layoutParams = layoutParams.apply { height = px }
}

/** Inflates [layoutRes] with this group as parent, attached only when [attachToRoot]. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/** The string [resId] formatted with [args], read as HTML (e.g. "<br>" breaks, "<b>" bold). */
fun Context.getFormattedHtmlString(@StringRes resId: Int, vararg args: Any): CharSequence =
    HtmlCompat.fromHtml(getString(resId, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)
