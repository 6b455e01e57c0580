/*
 * Contract for a suspending check that reports whether health is good.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

internal interface HealthStatusChecker {
    suspend fun checkStatus(): Boolean
}
