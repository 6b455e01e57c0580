package anchor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.OpenableColumns
import java.util.Locale
import java.util.TimeZone

/**
 * Facts about the device: its region, time zone and languages, the network, and content
 * providers' file names. The network check needs the application context (init, from AnchorApp).
 */
object SystemUtils {

    @JvmField
    val instance: SystemUtils = this

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getSystemDefaultCountry(): String = Locale.getDefault().country

    @JvmStatic
    fun getSystemTimeZoneID(): String = TimeZone.getDefault().id

    /** The language's name in the device's language, e.g. "English" for "en". */
    @JvmStatic
    fun getLocaleDisplayName(languageCode: String?): String =
        if (languageCode.isNullOrEmpty()) "" else Locale(languageCode).displayName

    /** Whether a network with internet access is up; false before init. */
    val isNetworkConnected: Boolean
        get() {
            val connectivity = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /** The display name a content provider gives the uri's file, or its last path segment. */
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) {
                        cursor.getString(index)?.let { return it }
                    }
                }
            }
        }
        return uri.lastPathSegment
    }
}
