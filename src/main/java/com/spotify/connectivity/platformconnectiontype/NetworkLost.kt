package com.spotify.connectivity.platformconnectiontype

import android.net.Network

/** Wraps [android.net.ConnectivityManager.NetworkCallback.onLost]. */
data class NetworkLost(val network: Network) : NetworkCallbackEvent()
