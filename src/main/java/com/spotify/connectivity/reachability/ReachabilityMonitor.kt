/*
 * Builds boolean connectivity streams from one Reachability flow that implementers supply; each
 * maps every state to a flag and drops consecutive repeats, and the suspend helpers read only the
 * first value.
 */
package com.spotify.connectivity.reachability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface ReachabilityMonitor {

    fun isReachable(): Flow<Boolean> =
        reachability()
            .map { it is Reachability.Reachable }
            .distinctUntilChanged()

    /**
     * True only for NotReachable whose reason is ForcedOffline, so any other not-reachable reason
     * emits false.
     */
    fun isForcedOffline(): Flow<Boolean> =
        reachability()
            .map { it is Reachability.NotReachable && it.reason == NotReachableReason.ForcedOffline }
            .distinctUntilChanged()

    fun isNotReachable(): Flow<Boolean> =
        reachability()
            .map { it is Reachability.NotReachable }
            .distinctUntilChanged()

    fun reachability(): Flow<Reachability>

    /**
     * Suspends until the flow emits, then returns that value and stops collecting.
     */
    suspend fun currentReachability(): Reachability = reachability().first()

    suspend fun isCurrentlyReachable(): Boolean = isReachable().first()

    suspend fun isCurrentlyForcedOffline(): Boolean = isForcedOffline().first()

    suspend fun isCurrentlyNotReachable(): Boolean = isNotReachable().first()
}
