package com.spotify.connectivity.connectiontype

/** Why the app is offline. */
enum class OfflineReason {
    NO_INTERNET,
    FORCED_OFFLINE,
}
