package anchor.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Resolves string resources for view models, which hold no context of their own.
 */
class StringResolver(val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    /** The colour charts draw a single line or bar in. */
    @androidx.annotation.ColorInt
    fun getColor(): Int = androidx.core.content.ContextCompat.getColor(context, fm.anchor.android.R.color.green)
}
