package com.spotify.connectivity.reachability

/** A capability of the active network. */
enum class NetworkCapability {
    CELLULAR,
    UNMETERED,
    EXPENSIVE,
    CONSTRAINED,
}
