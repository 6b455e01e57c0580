package com.spotify.connectivity.connectiontype

/** The kind of connection the app is on. */
enum class ConnectionType {
    CONNECTION_TYPE_NONE,
    CONNECTION_TYPE_WLAN,
    CONNECTION_TYPE_4G,
}
