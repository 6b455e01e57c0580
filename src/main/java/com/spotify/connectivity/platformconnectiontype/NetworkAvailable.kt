package com.spotify.connectivity.platformconnectiontype

import android.net.Network

/**
 * Wrap [ConnectivityManager.NetworkCallback.onAvailable] in order to transform it into a
 * [ConnectionType]. This will be used specifically in API<26
 */
data class NetworkAvailable(val network: Network) : NetworkCallbackEvent() {
    /**
     * This skips the generated data-class string, so the network is not printed.
     */
    override fun toString(): String = super.toString()
}
