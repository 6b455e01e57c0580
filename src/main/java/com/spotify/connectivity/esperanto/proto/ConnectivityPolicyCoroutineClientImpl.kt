/*
 * Sends ConnectivityPolicy calls through a CoroutineTransport and turns the raw replies back into
 * protobuf messages. Each call passes the fully qualified service name, the method name and the
 * request to the base class helpers: callSingle for one reply and callStream for a stream of
 * replies. Every reply is cast to ByteArray and parsed into the matching response type.
 */
package com.spotify.connectivity.esperanto.proto

import com.spotify.esperanto.esperanto.CoroutineClientBase
import com.spotify.esperanto.esperanto.CoroutineTransport
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConnectivityPolicyCoroutineClientImpl(
    private val transport: CoroutineTransport,
) : CoroutineClientBase(transport), ConnectivityPolicyCoroutineClient {

    override suspend fun setForceOffline(request: ForceOfflineRequest): ForceOfflineResponse {
        val response = callSingle(
            "spotify.connectivity.esperanto.proto.ConnectivityPolicy",
            "setForceOffline",
            request,
        )

        // A wrong reply type (failed cast) and malformed bytes both end up in this catch. It
        // rethrows with the cause attached and the raw payload in the message.
        try {
            return ForceOfflineResponse.parseFrom(response as ByteArray)
        } catch (e: Exception) {
            // The payload is Base64-encoded so the bytes that failed to parse can be read in the
            // error text.
            val base64 = Base64.getEncoder().encodeToString(response as ByteArray?)
            throw RuntimeException(
                "Unable to parse data as com.spotify.connectivity.esperanto.proto.ForceOfflineResponse: '$base64' (Base64)",
                e,
            )
        }
    }

    override suspend fun setRules(request: PutRulesRequest): PutRulesResponse {
        val response = callSingle(
            "spotify.connectivity.esperanto.proto.ConnectivityPolicy",
            "setRules",
            request,
        )

        try {
            return PutRulesResponse.parseFrom(response as ByteArray)
        } catch (e: Exception) {
            val base64 = Base64.getEncoder().encodeToString(response as ByteArray?)
            throw RuntimeException(
                "Unable to parse data as com.spotify.connectivity.esperanto.proto.PutRulesResponse: '$base64' (Base64)",
                e,
            )
        }
    }

    /**
     * The Flow elements are mapped one by one as they are collected. A single unparseable element
     * ends the Flow with the RuntimeException thrown inside map.
     */
    override fun subState(request: SubStateRequest): Flow<GetStateResponse> =
        callStream("spotify.connectivity.esperanto.proto.ConnectivityPolicy", "subState", request)
            .map {
                try {
                    GetStateResponse.parseFrom(it as ByteArray)
                } catch (e: Exception) {
                    val base64 = Base64.getEncoder().encodeToString(it as ByteArray?)
                    throw RuntimeException(
                        "Unable to parse data as com.spotify.connectivity.esperanto.proto.GetStateResponse: '$base64' (Base64)",
                        e,
                    )
                }
            }
}
