package com.spotify.connectivity.reachability

/** Why the backend can't be reached. */
sealed class NotReachableReason {
    /** The user switched the app offline. */
    object ForcedOffline : NotReachableReason()

    /** No internet, with whether Wi-Fi and mobile data are switched off. */
    data class NoInternet(val wifiDisabled: Boolean, val mobileDataDisabled: Boolean) : NotReachableReason()
}
