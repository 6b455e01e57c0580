package com.spotify.connectivity.platformconnectiontype

/**
 * State for modeling events to be transformed, coming from [ConnectivityManager.NetworkCallback]
 */
sealed class NetworkCallbackEvent
