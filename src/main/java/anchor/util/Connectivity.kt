/*
 * Reports the device offline unless the active network declares the internet capability.
 */
package anchor.util

import anchor.AnchorApp
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network that reaches the internet. */
object Connectivity {
    fun isOffline(): Boolean {
        // A missing app context, connectivity service or set of network capabilities each counts
        // as offline.
        val manager = AnchorApp.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
