package com.spotify.connectivity.connectiontype

/** The connectivity policy's offline state. */
interface OfflineState {
    val state: State

    enum class State {
        OFFLINE,
        ONLINE,
        FORCED_OFFLINE,
    }
}
