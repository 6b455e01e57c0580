package com.spotify.connectivity.reachabilityimpl.offline

import com.spotify.connectivity.reachability.ForcedOfflineSetting
import kotlinx.coroutines.flow.Flow

/** True while the user has switched the app offline. */
class ForcedOfflineDetector(forcedOfflineSetting: ForcedOfflineSetting) : OfflineReasonDetector {
    override val flow: Flow<Boolean> = forcedOfflineSetting.forcedOffline
}
