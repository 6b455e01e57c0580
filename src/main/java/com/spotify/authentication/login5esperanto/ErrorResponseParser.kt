/*
 * Stateless RxJava mapping function used on every element of the permanent-error stream. It parses
 * bytes into an ErrorResponse and wraps any failure in a RuntimeException carrying the input in
 * Base64.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse

import io.reactivex.rxjava3.functions.Function

internal object ErrorResponseParser : Function<ByteArray, ErrorResponse> {
    /**
     * Never yields null: it either returns a parsed message or throws.
     */
    override fun apply(t: ByteArray): ErrorResponse {
        return try {
            ErrorResponse.parseFrom(t)
        } catch (e: Exception) {
            throw RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse: '${java.util.Base64.getEncoder().encodeToString(t)}' (Base64)", e)
        }
    }
}
