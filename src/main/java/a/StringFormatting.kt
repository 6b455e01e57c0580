package a

import android.content.Context
import androidx.annotation.StringRes

/** The string resource [resId] with [args] put in its placeholders. */
fun getStringFormatted(context: Context, @StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
