package com.spotify.connectivity.platformconnectiontype

import android.net.Network
import android.net.NetworkCapabilities

/** Wraps [android.net.ConnectivityManager.NetworkCallback.onCapabilitiesChanged]. */
data class NetworkCapabilitiesChanged(
    val network: Network,
    val capabilities: NetworkCapabilities,
) : NetworkCallbackEvent()
