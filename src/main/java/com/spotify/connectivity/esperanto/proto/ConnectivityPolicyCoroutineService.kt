/*
 * Server-side base for the ConnectivityPolicy service: subclasses supply the three typed methods,
 * and this class maps raw byte calls onto them. Each entry point first rejects calls addressed to
 * a different service name. It then picks a method by name, parses the payload into that method's
 * request type and serializes the result back to bytes. Single-reply calls (setRules,
 * setForceOffline) go through callSingle, subState goes through callStream, and callSync serves no
 * method.
 */
package com.spotify.connectivity.esperanto.proto

import com.spotify.esperanto.esperanto.CoroutineServiceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class ConnectivityPolicyCoroutineService : CoroutineServiceBase {
    override val name: String = "spotify.connectivity.esperanto.proto.ConnectivityPolicy"

    abstract suspend fun setForceOffline(
        request: ForceOfflineRequest,
    ): ForceOfflineResponse

    abstract suspend fun setRules(
        request: PutRulesRequest,
    ): PutRulesResponse

    abstract fun subState(
        request: SubStateRequest,
    ): Flow<GetStateResponse>

    /**
     * For example, ("spotify.connectivity.esperanto.proto.ConnectivityPolicy", "setRules", bytes)
     * parses a PutRulesRequest and returns the serialized PutRulesResponse. "subState" is not
     * listed here, so it throws as unknown on this path.
     */
    override suspend fun callSingle(service: String, method: String, payload: ByteArray): ByteArray {
        if (service != this.name) {
            throw RuntimeException(
                "Attempted to access mismatched [" + service + "], but this service is [" + this.name + ']'
            )
        }
        return when (method) {
            "setRules" -> setRules(PutRulesRequest.parseFrom(payload)).toByteArray()
            "setForceOffline" -> setForceOffline(ForceOfflineRequest.parseFrom(payload)).toByteArray()
            else -> throw RuntimeException(
                "Attempted to access unknown method. [" + service + ':' + method + ']'
            )
        }
    }

    /**
     * The payload is parsed when callStream is called. Each GetStateResponse is serialized only as
     * the returned Flow is collected.
     */
    override fun callStream(service: String, method: String, payload: ByteArray): Flow<ByteArray> {
        if (service != this.name) {
            throw RuntimeException(
                "Attempted to access mismatched [" + service + "], but this service is [" + this.name + ']'
            )
        }
        return when (method) {
            "subState" -> subState(SubStateRequest.parseFrom(payload)).map { it.toByteArray() }
            else -> throw RuntimeException(
                "Attempted to access unknown method. [" + service + ':' + method + ']'
            )
        }
    }

    /**
     * After the name check, every call throws. A wrong service and a sync call on the right
     * service therefore produce different messages.
     */
    override fun callSync(service: String, method: String, payload: ByteArray): ByteArray {
        if (service != this.name) {
            throw RuntimeException(
                "Attempted to access mismatched [" + service + "], but this service is [" + this.name + ']'
            )
        }
        throw RuntimeException(
            "Attempted to access unknown method. [" + service + ':' + method + ']'
        )
    }

}
