package theme

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import fm.anchor.android.R

/**
 * The legacy screens' theme helpers: a context that carries the design-system colour attributes, and the
 * lookups of those attributes.
 */
object ThemeAttrs {

    /** Wraps [context] in the app theme, which defines the design-system attributes (baseTextBase ...). */
    @JvmStatic
    fun themedContext(context: Context): Context = ContextThemeWrapper(context, R.style.AppTheme)

    /** The resource id that [attr] points at in [context]'s theme (0 when it holds a plain value). */
    @JvmStatic
    fun resolveAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    /** The fragment's context under the app theme; throws when the fragment is not attached. */
    @JvmStatic
    fun encoreThemedContext(fragment: Fragment): Context = themedContext(fragment.requireContext())

    /** The colour resource id that [attr] names in [context]'s theme (for ContextCompat.getColor). */
    @JvmStatic
    fun getColor(context: Context, @AttrRes attr: Int): Int = resolveAttr(context, attr)
}

/** The colour that [attr] holds in this context's theme, read through the themed context. */
@ColorInt
fun Context.themeAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    ThemeAttrs.themedContext(this).theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
