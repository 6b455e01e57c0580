package a

import android.content.Context
import java.util.Locale

/** The client's country and language, as the API's request headers give them (written from its callers). */
object ClientInfo {

    /** The device's country code, e.g. "US". */
    @JvmStatic
    fun country(): String = Locale.getDefault().country

    /** The app's current locale. */
    @JvmStatic
    fun getLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /** The app's current language tag, e.g. "en-US". */
    @JvmStatic
    fun language(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toLanguageTag()
    }
}
