/*
 * Contract for a detector that emits whether one offline reason applies.
 */
package com.spotify.connectivity.reachabilityimpl.offline

import kotlinx.coroutines.flow.Flow

interface OfflineReasonDetector {
    val flow: Flow<Boolean>
}
