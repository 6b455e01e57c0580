/*
 * Contract for a token client: a Flow of permanent errors, a single user-info fetch, and
 * cancellation.
 */
package com.spotify.authentication.authclientapi

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

public interface AccessTokenClient {
    public fun onPermanentError(): Flow<AuthError?>

    public fun getAuthUserInfo(): Single<AuthUserInfoResponse>

    public fun cancel()
}
