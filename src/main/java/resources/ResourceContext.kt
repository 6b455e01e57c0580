package resources

import android.content.Context
import javax.inject.Inject

/** Strings for view models, which hold no context of their own (written from their callers). */
class ResourceContext @Inject constructor(private val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
