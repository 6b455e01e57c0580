package com.spotify.connectivity.platformconnectiontype

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.spotify.connectivity.connectiontype.ConnectionType

class ConnectivityUtilImpl(
    private val properties: PlatformConnectionTypeProperties,
) : ConnectivityUtil {

    /** A network whose capabilities can't be read counts as no connection. */
    override fun getConnectionType(context: Context, network: Network): ConnectionType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = manager?.getNetworkCapabilities(network) ?: return ConnectionType.CONNECTION_TYPE_NONE
        return getConnectionType(capabilities)
    }

    /**
     * No internet, or internet not validated (unless the properties disregard validation), is no
     * connection; a cellular transport is 4G and any other transport WLAN.
     */
    override fun getConnectionType(capabilities: NetworkCapabilities): ConnectionType = when {
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
            ConnectionType.CONNECTION_TYPE_NONE
        !properties.netCapabilitiesValidatedDisregardedEnabled() &&
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ->
            ConnectionType.CONNECTION_TYPE_NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CONNECTION_TYPE_4G
        else -> ConnectionType.CONNECTION_TYPE_WLAN
    }
}
