package extensions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import fm.anchor.android.R

/**
 * Context helpers the legacy screens call (written from their callers): the design system's
 * theme, theme attributes, parcelables and the soft keyboard.
 */

/** This context under the app theme, which carries the design system's colour attributes. */
fun Context.withEncoreThemedContext(): Context = ContextThemeWrapper(this, R.style.AppTheme)

/** The fragment's context under the design system's theme; throws when not attached. */
fun Fragment.requireEncoreContext(): Context = requireContext().withEncoreThemedContext()

/** The resource id that a theme attribute points at (0 when it holds a literal value). */
fun Context.resolveAttributeResId(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/** [resolveAttributeResId] with the context as first argument. */
@JvmName("resolveAttributeResIdOf")
fun resolveAttributeResId(context: Context, @AttrRes attr: Int): Int = context.resolveAttributeResId(attr)

fun Context.resolveAttrResourceId(@AttrRes attr: Int): Int = resolveAttributeResId(attr)

/** A parcelable argument by key and class, through the typed call where the platform has it. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz) else @Suppress("DEPRECATION") getParcelable(key)

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
