package com.spotify.connectivity.reachabilityimpl.online

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.spotify.connectivity.reachability.NetworkCapability

class ConnectivityManagerNetworkCapabilityDetector(private val context: Context) :
  NetworkCapabilityDetector {
  private val connectivityManager: ConnectivityManager by lazy {
    context.applicationContext.getSystemService(ConnectivityManager::class.java)
  }

  /**
   * Returns the [NetworkCapability]s of the active network, an empty set if there is no active
   * network or no capabilities for it, or null if access to the network state is denied.
   */
  override fun getCapabilities(): Set<NetworkCapability>? {

    // The lazy lookup and both ConnectivityManager calls run inside this try, so a missing
    // network-state permission gives null instead of throwing.
    return try {
      connectivityManager.activeNetwork?.let { network ->

        connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->

          val capabilities = arrayOf(
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
              NetworkCapability.CELLULAR
            } else null,

            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
              NetworkCapability.UNMETERED
            } else {
              null
            },

            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)) {
              // CONSTRAINED is inverted: it is reported when the network lacks NOT_RESTRICTED.
              null
            } else {
              NetworkCapability.CONSTRAINED
            }
          )

          // Drops the nulls; a metered, unrestricted cellular network gives {CELLULAR}. EXPENSIVE
          // is never produced here.
          capabilities.filterNotNullTo(mutableSetOf())
        }
      } ?: emptySet()
    } catch (ignored: SecurityException) {
      // No permission to access network state
      null
    }
  }
}
