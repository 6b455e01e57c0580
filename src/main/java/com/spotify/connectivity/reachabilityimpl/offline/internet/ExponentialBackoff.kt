/*
 * Contract for a suspending delay that grows on each start until reset.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

internal interface ExponentialBackoff {
    val isActive: Boolean
    suspend fun start()
    fun reset()
}
