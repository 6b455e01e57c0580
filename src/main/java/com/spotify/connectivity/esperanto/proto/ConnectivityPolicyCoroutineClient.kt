/*
 * Offers the same three ConnectivityPolicy calls as suspend functions: the two one-shot calls
 * return their reply directly, and subState returns a Flow of states.
 */
package com.spotify.connectivity.esperanto.proto

import kotlinx.coroutines.flow.Flow

/** Coroutine client of the ConnectivityPolicy service (ConnectivityPolicyCoroutineClientImpl). */
interface ConnectivityPolicyCoroutineClient {
    suspend fun setForceOffline(request: ForceOfflineRequest): ForceOfflineResponse

    suspend fun setRules(request: PutRulesRequest): PutRulesResponse

    fun subState(request: SubStateRequest): Flow<GetStateResponse>
}
