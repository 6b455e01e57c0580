package com.spotify.connectivity.reachability

/** Whether the backend can be reached: with the active network's capabilities, or not, with the reason. */
sealed class Reachability {
    /** capabilities is null when they can't be read. */
    data class Reachable(val capabilities: Set<NetworkCapability>?) : Reachability()

    data class NotReachable(val reason: NotReachableReason) : Reachability()
}
