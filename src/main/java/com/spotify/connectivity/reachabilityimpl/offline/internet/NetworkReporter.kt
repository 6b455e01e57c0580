/*
 * Contract for reporting current connectivity, repeated call failures and network changes as
 * flows.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

import kotlinx.coroutines.flow.Flow

interface NetworkReporter {
    fun hasValidNetworkConnection(): Boolean

    fun networkCallsFailing(): Flow<Unit>

    fun networkInterfaceChanged(): Flow<Unit>
}
