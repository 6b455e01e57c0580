/*
 * Declares the RxJava-based client contract for the access-token service. A token request resolves
 * to one response or an error as a Single. Permanent errors arrive as an Observable stream of
 * ErrorResponse messages.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.GetTokenRequest

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * AccessTokenClient is an esperanto service that provides spotify access tokens.
 */
interface AccessTokenClientClient {

    /**
     * A Single emits either exactly one AccessTokenResponse or one error, never both.
     */
    fun getToken(payload: GetTokenRequest): Single<AccessTokenResponse>

    @Throws(InvalidProtocolBufferException::class)
    fun onPermanentError(payload: Empty): Observable<ErrorResponse>
}
