package com.spotify.connectivity.connectiontype

/** Online, or offline with the reason. */
sealed class ConnectionState {
    object Online : ConnectionState()

    data class Offline(val reason: OfflineReason) : ConnectionState()
}
