package com.spotify.connectivity.reachabilityimpl.offline

import com.spotify.connectivity.reachability.ForcedOfflineSetting
import kotlinx.coroutines.flow.MutableStateFlow

/** The forced-offline switch, off until it is set. */
class MutableForcedOfflineSetting : ForcedOfflineSetting {
    override val forcedOffline = MutableStateFlow(false)
}
