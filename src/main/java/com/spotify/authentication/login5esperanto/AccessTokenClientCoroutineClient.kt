/*
 * Coroutine counterpart of the RxJava client contract. getToken suspends until one response is
 * available. onPermanentError exposes the error stream as a Flow, declared with a nullable element
 * type.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.GetTokenRequest

import kotlinx.coroutines.flow.Flow

interface AccessTokenClientCoroutineClient {
    suspend fun getToken(payload: GetTokenRequest): AccessTokenResponse

    @Throws(InvalidProtocolBufferException::class)
    fun onPermanentError(payload: Empty): Flow<ErrorResponse?>
}
