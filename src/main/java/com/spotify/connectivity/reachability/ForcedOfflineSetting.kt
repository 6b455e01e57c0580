package com.spotify.connectivity.reachability

import kotlinx.coroutines.flow.StateFlow

/** Whether the user has switched the app offline. */
interface ForcedOfflineSetting {
    val forcedOffline: StateFlow<Boolean>
}
