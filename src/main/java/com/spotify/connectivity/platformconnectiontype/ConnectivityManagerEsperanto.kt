/*
 * Implements ConnectivityManager by sending protobuf requests through a ConnectivityPolicyClient
 * and turning its replies into results. Both suspend setters await the client's Rx call.
 * forceOffline checks the reply's status code, but setAllowSyncOverCellular ignores the reply.
 * state() subscribes to the client's state stream and maps each reply to an OfflineState, throwing
 * into the flow when a status code fails or a status string is unknown.
 */
package com.spotify.connectivity.platformconnectiontype

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.connectivity.connectiontype.ConnectivityManager
import com.spotify.connectivity.connectiontype.OfflineState
import com.spotify.connectivity.esperanto.proto.ConnectivityPolicyClient
import com.spotify.connectivity.esperanto.proto.ForceOfflineRequest
import com.spotify.connectivity.esperanto.proto.ForceOfflineResponse
import com.spotify.connectivity.esperanto.proto.GetStateResponse
import com.spotify.connectivity.esperanto.proto.PutRulesRequest
import com.spotify.connectivity.esperanto.proto.SubStateRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

@Suppress("UNCHECKED_CAST")
class ConnectivityManagerEsperanto(
    private val client: ConnectivityPolicyClient
) : ConnectivityManager {

    class ConnectivityManagerRuntimeException(message: String?) : RuntimeException(message)

    override suspend fun forceOffline(offline: Boolean) {

        client.setForceOffline(
            ForceOfflineRequest.newBuilder().setForceOffline(offline).build()
        ).await().let { response: ForceOfflineResponse ->
            when (response.statusCode) {
                ForceOfflineResponse.StatusCode.SUCCESS -> Unit
                // NOT_FOUND raises IllegalStateException, while every other non-success code
                // raises ConnectivityManagerRuntimeException, so callers can tell the two apart by
                // exception type.
                ForceOfflineResponse.StatusCode.NOT_FOUND -> throw IllegalStateException(response.errorMessage)
                else -> throw ConnectivityManagerRuntimeException(response.errorMessage)
            }
        }
    }

    override suspend fun setAllowSyncOverCellular(allow: Boolean) {
        // The reply's status is never inspected, so a reply with a failing status still returns
        // normally. Only an error from the awaited call itself propagates.
        client.setRules(
            PutRulesRequest.newBuilder().setAllowSyncOverCellular(allow).build()
        ).await()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("CheckReturnValue")
    @Throws(InvalidProtocolBufferException::class)
    override fun state(): Flow<OfflineState> =
        client.subState(SubStateRequest.newBuilder().build() as SubStateRequest)
            .asFlow().map { response ->
                if (response.statusCode != GetStateResponse.StatusCode.SUCCESS) {
                    // Throwing inside map ends the flow with this exception, so one failing reply
                    // stops all later state updates.
                    throw IllegalStateException(response.errorMessage)
                }
                // Matching is on exact strings, so a value such as "Offline" or an empty string
                // falls to else and also ends the flow.
                when (response.status) {
                    "offline" -> OfflineStateImpl(OfflineState.State.OFFLINE)
                    "online" -> OfflineStateImpl(OfflineState.State.ONLINE)
                    "forced_offline" -> OfflineStateImpl(OfflineState.State.FORCED_OFFLINE)
                    else -> throw IllegalStateException(response.status)
                }
            }
}
