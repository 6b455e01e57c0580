package com.spotify.connectivity.platformconnectiontype

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import com.spotify.connectivity.connectiontype.ConnectionType

/** Maps a network, or its capabilities, to the connection type. */
interface ConnectivityUtil {
    fun getConnectionType(context: Context, network: Network): ConnectionType

    fun getConnectionType(capabilities: NetworkCapabilities): ConnectionType
}
