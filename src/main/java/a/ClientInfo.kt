package a

import anchor.AnchorApp
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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

    /** True when the device has a network that reaches the internet. */
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = AnchorApp.appContext?.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
