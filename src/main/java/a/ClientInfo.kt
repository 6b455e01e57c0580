package a

import anchor.AnchorApp
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.net.NetworkCapabilities
import java.util.Locale
import android.app.Activity
import android.graphics.Point

/** The client's country and language, as the API's request headers give them (written from its callers). */
object ClientInfo {

    /** The size of the activity's window in pixels (x the width, y the height). */
    @JvmStatic
    fun getScreenSize(activity: android.app.Activity): android.graphics.Point = getWindowSize(activity)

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
    /** The language's name in the device's language, e.g. "English" for "en". */
    fun getLanguageName(language: String): String = Locale.forLanguageTag(language).displayLanguage

    fun language(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toLanguageTag()
    }

    /** True while a user is signed in. */
    @JvmStatic
    fun isAuthenticated(): Boolean = anchor.service.prefs.UserPreferences.isLoggedInBoolean

    /** True when the device has a network that reaches the internet. */
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = AnchorApp.appContext?.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Tells [observer] on the main thread whether the device is online: now, then on each change
     * while [owner] lives.
     */
    fun observe(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        var last = isOnline()
        observer(last)
        val manager = AnchorApp.appContext?.getSystemService(ConnectivityManager::class.java) ?: return
        val main = Handler(Looper.getMainLooper())
        val deliver = {
            val online = isOnline()
            if (online != last) {
                last = online
                observer(online)
            }
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                main.post(deliver)
            }

            override fun onLost(network: Network) {
                main.post(deliver)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterNetworkCallback(callback)
            }
        })
    }

    /** Runs [action] with [activity] on its main thread. */
    fun show(activity: android.app.Activity, action: (android.app.Activity) -> Unit) {
        activity.runOnUiThread { action(activity) }
    }

    /** The system's label of permission group [group], or the group's name when it has none. */
    @JvmStatic
    fun permissionGroupLabel(context: Context, group: String): String = try {
        val packageManager = context.packageManager
        packageManager.getPermissionGroupInfo(group, 0).loadLabel(packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        group
    }

    /**
     * Asks for [permission] ([permissionName], needed to [message]) unless it is granted;
     * [callback] gets whether it is granted.
     */
    @JvmStatic
    fun requestPermission(activity: ComponentActivity, permission: String, message: String, permissionName: String,
                          callback: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register("permission_$permission", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            callback(granted)
        }
        launcher.launch(permission)
    }

    /** The activity window's size in pixels. */
    @JvmStatic
    fun getWindowSize(activity: Activity): Point {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val size = Point()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getSize(size)
            return size
        }
        val bounds = activity.windowManager.currentWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    @JvmStatic
    fun screenSize(activity: Activity): Point = getWindowSize(activity)
}
