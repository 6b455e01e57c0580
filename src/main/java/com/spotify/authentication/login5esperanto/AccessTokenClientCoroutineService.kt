/*
 * Server-side dispatcher that subclasses extend by implementing getToken and onPermanentError.
 * Incoming calls arrive as service name, method name and raw bytes. Each entry point first rejects
 * a service name other than its own. It then matches the method, parses the request protobuf,
 * calls the abstract handler and serializes the reply. Unknown methods throw RuntimeException. No
 * method is served synchronously.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.GetTokenRequest
import com.spotify.esperanto.esperanto.CoroutineServiceBase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class AccessTokenClientCoroutineService :
    CoroutineServiceBase {
    override val name = "spotify.authentication.login5.impl.proto.AccessTokenClient"

    override suspend fun callSingle(
        service: String,
        method: String,
        payload: ByteArray
    ): ByteArray {
        // A caller addressing another service fails here before any payload parsing.
        if (service != name)
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")

        if (method == "getToken") {
            // A malformed payload throws InvalidProtocolBufferException from parseFrom, which
            // propagates to the caller unwrapped.
            val request = GetTokenRequest.parseFrom(payload)
            return getToken(request).toByteArray()
        }

        throw RuntimeException("Attempted to access unknown method. [$service:$method]")
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(
        service: String,
        method: String,
        payload: ByteArray
    ): Flow<ByteArray> {
        if (service != name)
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")

        if (method == "onPermanentError") {
            // This parse runs when callStream is called, not on collection, so a bad payload fails
            // at once.
            val request = Empty.parseFrom(payload)
            // Each ErrorResponse the subclass emits is serialized lazily as the Flow is collected.
            return onPermanentError(request).map { it.toByteArray() }
        }

        throw RuntimeException("Attempted to access unknown method. [$service:$method]")
    }

    /**
     * With no synchronous methods defined, this always throws, after a mismatched service name or
     * otherwise.
     */
    override fun callSync(service: String, method: String, payload: ByteArray): ByteArray {
        if (service != name)
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
        throw RuntimeException("Attempted to access unknown method. [$service:$method]")
    }

    abstract suspend fun getToken(payload: GetTokenRequest): AccessTokenResponse
    abstract fun onPermanentError(payload: Empty): Flow<ErrorResponse>
}
