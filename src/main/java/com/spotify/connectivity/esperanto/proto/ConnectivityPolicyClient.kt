/*
 * Exposes the ConnectivityPolicy service as Rx calls. Each request goes through the transport by
 * service and method name, and the raw reply bytes are parsed into the matching protobuf response.
 * setForceOffline and setRules answer once, while subState streams a response for every state the
 * service pushes.
 */
package com.spotify.connectivity.esperanto.proto

import com.spotify.esperanto.esperanto.ClientBase
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Base64

/** Rx client of the ConnectivityPolicy service. */
interface ConnectivityPolicyClient {
    fun setForceOffline(request: ForceOfflineRequest): Single<ForceOfflineResponse>

    fun setRules(request: PutRulesRequest): Single<PutRulesResponse>

    fun subState(request: SubStateRequest): Observable<GetStateResponse>
}

/** Creates the Rx client of ConnectivityPolicy over [transport]. */
fun createConnectivityPolicyClient(transport: Transport): ConnectivityPolicyClient =
    ConnectivityPolicyClientImpl(transport)

/**
 * Sends each call to "spotify.connectivity.esperanto.proto.ConnectivityPolicy" and parses the
 * answer; a reply that does not parse fails with its bytes in Base64, as the coroutine client does.
 */
internal class ConnectivityPolicyClientImpl(transport: Transport) : ClientBase(transport), ConnectivityPolicyClient {

    // A payload that fails to parse fails the Rx chain with a RuntimeException naming the expected
    // message type and carrying the raw bytes in Base64, with the parse error as its cause.
    private fun <T> parse(payload: ByteArray, type: String, parser: (ByteArray) -> T): T =
        try {
            parser(payload)
        } catch (e: Exception) {
            val base64 = Base64.getEncoder().encodeToString(payload)
            throw RuntimeException("Unable to parse data as com.spotify.connectivity.esperanto.proto.$type: '$base64' (Base64)", e)
        }

    override fun setForceOffline(request: ForceOfflineRequest): Single<ForceOfflineResponse> =
        callSingle(SERVICE_NAME, "setForceOffline", request)
            .map { parse(it, "ForceOfflineResponse", ForceOfflineResponse::parseFrom) }

    override fun setRules(request: PutRulesRequest): Single<PutRulesResponse> =
        callSingle(SERVICE_NAME, "setRules", request)
            .map { parse(it, "PutRulesResponse", PutRulesResponse::parseFrom) }

    // Uses callStream rather than callSingle, and each emitted message is parsed on its own, so
    // one bad message ends the stream with the parse error.
    override fun subState(request: SubStateRequest): Observable<GetStateResponse> =
        callStream(SERVICE_NAME, "subState", request)
            .map { parse(it, "GetStateResponse", GetStateResponse::parseFrom) }

    private companion object {
        const val SERVICE_NAME = "spotify.connectivity.esperanto.proto.ConnectivityPolicy"
    }
}
