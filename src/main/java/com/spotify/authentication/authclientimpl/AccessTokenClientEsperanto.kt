/*
 * Serves access tokens through an Esperanto token client and keeps the last response in memory, so
 * a new token is requested only when the cached one is missing, close to expiry, or a failure that
 * can be retried. getAuthUserInfo asks shouldRenew, maps the protobuf reply to a success or a
 * typed failure, and stores that result. cancel fires the kill switch that ends pending requests,
 * then disposes the subscription on permanent errors. Permanent errors are mapped once and
 * replayed to collectors of the Flow. Once invalidated is set, getAuthUserInfo returns an
 * UnexpectedError and never calls the client.
 */
package com.spotify.authentication.authclientimpl

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.authclientapi.AccessToken
import com.spotify.authentication.authclientapi.AccessTokenClient
import com.spotify.authentication.authclientapi.AuthError
import com.spotify.authentication.authclientapi.AuthUserInfo
import com.spotify.authentication.authclientapi.AuthUserInfoResponse
import com.spotify.authentication.authdataserviceapi.AuthDataApi
import com.spotify.authentication.login5esperanto.AccessTokenClientClient
import com.spotify.authentication.login5esperanto.EsAccessToken
import com.spotify.authentication.login5esperanto.EsAccessTokenClient

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

import app.core.Clock

const val MILLISECONDS_IN_SECOND = 1000
/**
 * Equals 30,000 ms. A cached token that expires within this margin of now is treated as due for
 * renewal.
 */
const val ACCESS_TOKEN_REFRESH_MARGIN_MILLISECONDS = 30 * MILLISECONDS_IN_SECOND

class AccessTokenClientEsperanto @Throws(InvalidProtocolBufferException::class) constructor(
    private val esperantoClient: AccessTokenClientClient,
    private val authDataApi: AuthDataApi,
    private val clock: Clock,
) : AccessTokenClient {
    /**
     * Starts as a Success built from authDataApi.authUserInfo, so the first call may skip the
     * network if that token is not near expiry. Later writes happen when a getToken Single emits,
     * which is after getAuthUserInfo has returned and released its lock.
     */
    private var authUserInfoResponse: AuthUserInfoResponse =
        AuthUserInfoResponse.Success(authDataApi.authUserInfo)
    /**
     * A SingleSubject keeps its value, so after cancel even requests subscribed later end at once
     * through takeUntil and fail with a CancellationException.
     */
    private val killSwitch = SingleSubject.create<Unit>()
    var invalidated = AtomicBoolean(false)

    /**
     * A generic error takes precedence over a specific one. replay(1).refCount() hands the latest
     * error to new subscribers while at least one subscription stays connected.
     */
    private val onPermanentErrorObservable =
        esperantoClient.onPermanentError(Empty.getDefaultInstance())
            .map {
                when {
                    it.hasGenericError() -> it.genericError.let { error ->
                        AuthError(
                            error.errorCode,
                            error.errorMessage,
                        )
                    }
                    it.hasSpecificError() -> AuthError(
                        it.specificErrorValue,
                        it.specificError.name,
                    )
                    else -> AuthError(
                        null,
                        "Received error without specific or generic error"
                    )
                }
            }
            .replay(1)
            .refCount()

    // The observable needs an observer in order to be subscribed to
    private val onPermanentErrorObservableDisposable =
        onPermanentErrorObservable.subscribe { }

    private fun defaultToNetworkError(authError: AuthError): AuthUserInfoResponse.Failure {
        return AuthUserInfoResponse.Failure.Network(authError)
    }

    /**
     * Credential-type errors become InvalidCredentials, which shouldRenew never retries. Every
     * other specific error becomes a Network failure, so the next call asks again.
     */
    private fun getSpecificError(
        accessTokenResponse: EsAccessTokenClient.AccessTokenResponse,
    ): AuthUserInfoResponse {
        return when (accessTokenResponse.error.specificError) {
            EsAccessTokenClient.ErrorResponse.SpecificError.INVALID_CREDENTIALS,
            EsAccessTokenClient.ErrorResponse.SpecificError.NOT_ALLOWED,
            EsAccessTokenClient.ErrorResponse.SpecificError.UNSUPPORTED_LOGIN_PROTOCOL
            -> AuthUserInfoResponse.Failure.InvalidCredentials

            EsAccessTokenClient.ErrorResponse.SpecificError.HTTP_ERROR -> AuthUserInfoResponse.Failure.Network(
                AuthError(null, "http_error")
            )

            EsAccessTokenClient.ErrorResponse.SpecificError.OFFLINE -> AuthUserInfoResponse.Failure.Network(
                AuthError(null, "offline")
            )
            else -> defaultToNetworkError(AuthError(null, "Unrecognized error"))
        }
    }

    /**
     * Username and authBlob come from authDataApi, not from the response. The expiry is converted
     * from seconds to milliseconds, so 1,700,000,000 s becomes Date(1,700,000,000,000).
     */
    private fun mapToken(token: EsAccessToken.AccessToken): AuthUserInfo {
        return AuthUserInfo(
            authDataApi.authUserInfo.username,
            AccessToken(
                token.type,
                token.token,
                Date(token.expiresAt.seconds * MILLISECONDS_IN_SECOND),
            ),
            authDataApi.authUserInfo.authBlob,
        )
    }

    /**
     * Example: a token expiring 20 s from now gives now + 30 s > expiresAt, so it is renewed. One
     * expiring in 60 s is reused.
     */
    private fun shouldRenew(previousResponse: AuthUserInfoResponse): Boolean {
        return when (previousResponse) {
            is AuthUserInfoResponse.Success -> {
                val expiresAt = previousResponse.authUserInfo.accessToken?.expiresAt
                if (expiresAt == null) true
                else Calendar.getInstance()
                    .timeInMillis + ACCESS_TOKEN_REFRESH_MARGIN_MILLISECONDS > expiresAt.time
            }
            AuthUserInfoResponse.Failure.InvalidCredentials -> false
            is AuthUserInfoResponse.Failure.Network -> true
            is AuthUserInfoResponse.Failure.UnexpectedError -> true
        }
    }

    override fun onPermanentError(): Flow<AuthError?> {
        return onPermanentErrorObservable.map {
            it
        }.asFlow()
    }

    /**
     * The kill switch must fire before disposal so that in-flight token requests stop as well.
     */
    override fun cancel() {
        killSwitch.onSuccess(Unit)
        onPermanentErrorObservableDisposable.dispose()
    }

    /**
     * The lock covers only the flag check and the cache snapshot. The network request runs later,
     * on subscription, so concurrent subscribers can each fetch a token.
     */
    @Synchronized
    override fun getAuthUserInfo(): Single<AuthUserInfoResponse> {
        return if (invalidated.get()) {
            Single.just(
                AuthUserInfoResponse.Failure.UnexpectedError(
                    AuthError(
                        null,
                        "AccessTokenClient is invalidated"
                    )
                )
            )
        } else {
            // A single snapshot means the renewal decision and the returned cached value are the
            // same response.
            val localAuthUserInfoResponse = authUserInfoResponse
            if (shouldRenew(localAuthUserInfoResponse)) {
                esperantoClient.getToken(
                    EsAccessTokenClient.GetTokenRequest.newBuilder()
                        .setRenew(false)
                        .build()
                ).takeUntil(killSwitch).map { response ->
                    val newAuthUserInfoResponse = when {
                        // A token wins over any error. Among errors, a generic error is checked
                        // before a specific one.
                        response.hasToken() -> {
                            AuthUserInfoResponse.Success(
                                mapToken(response.token)
                            )
                        }
                        response.error.hasGenericError() -> response.error.genericError.let {
                            defaultToNetworkError(AuthError(it.errorCode, it.errorMessage))
                        }
                        response.error.hasSpecificError() -> getSpecificError(response)
                        else -> AuthUserInfoResponse.Failure.UnexpectedError(
                            AuthError(
                                null,
                                "Received access token response without token or error"
                            )
                        )
                    }

                    // Store in memory
                    authUserInfoResponse = newAuthUserInfoResponse

                    // Failures are cached too, so after InvalidCredentials later calls return it
                    // without contacting the client.
                    newAuthUserInfoResponse
                }
            } else Single.just(localAuthUserInfoResponse)
        }
    }
}
