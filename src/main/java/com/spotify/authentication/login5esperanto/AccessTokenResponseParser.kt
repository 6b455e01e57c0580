/*
 * Stateless RxJava mapping function that turns reply bytes into an AccessTokenResponse. Any parse
 * failure is rethrown as a RuntimeException carrying the input in Base64 and the original cause.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse

import io.reactivex.rxjava3.functions.Function

internal object AccessTokenResponseParser : Function<ByteArray, AccessTokenResponse> {
    override fun apply(t: ByteArray): AccessTokenResponse {
        return try {
            AccessTokenResponse.parseFrom(t)
        } catch (e: Exception) {
            throw RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse: '${java.util.Base64.getEncoder().encodeToString(t)}' (Base64)", e)
        }
    }
}
