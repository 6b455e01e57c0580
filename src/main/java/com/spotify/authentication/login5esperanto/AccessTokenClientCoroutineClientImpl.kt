/*
 * Implements the coroutine client on top of CoroutineClientBase. Each call is addressed by the
 * same service and method strings that the service side checks. Replies come back untyped and are
 * cast to ByteArray, then parsed as protobuf. Any parse failure is rethrown as a RuntimeException
 * that holds the raw bytes in Base64 and keeps the original exception as its cause.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.GetTokenRequest
import com.spotify.esperanto.esperanto.CoroutineClientBase
import com.spotify.esperanto.esperanto.CoroutineTransport

import java.util.Base64

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AccessTokenClientCoroutineClientImpl(private val transport: CoroutineTransport) :
    CoroutineClientBase(transport),
    AccessTokenClientCoroutineClient {

    override suspend fun getToken(payload: GetTokenRequest): AccessTokenResponse {
        // The cast sits outside the try, so a reply that is not a ByteArray fails with
        // ClassCastException rather than the parse message.
        val result = callSingle(
            "spotify.authentication.login5.impl.proto.AccessTokenClient",
            "getToken",
            payload
        ) as ByteArray
        return try {
            AccessTokenResponse.parseFrom(result)
        } catch (e: Exception) {
            // Base64 keeps arbitrary binary input printable in the message, for example three
            // bytes encode to four characters.
            throw RuntimeException(
                "Unable to parse data as com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse: '" +
                        Base64.getEncoder().encodeToString(result) + "' (Base64)",
                e
            )
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onPermanentError(payload: Empty): Flow<ErrorResponse?> {
        val result = callStream(
            "spotify.authentication.login5.impl.proto.AccessTokenClient",
            "onPermanentError",
            payload
        )
        // The map runs lazily, once for each element while the Flow is collected, not when
        // onPermanentError is called.
        return result.map {
            // Each element is cast and parsed on its own; a failure ends the collection with the
            // wrapped exception.
            val mappingResult = it as ByteArray
            try {
                ErrorResponse.parseFrom(mappingResult)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to parse data as com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse: '" +
                            Base64.getEncoder().encodeToString(
                                mappingResult
                            ) + "' (Base64)",
                    e
                )
            }
        }
    }

}
