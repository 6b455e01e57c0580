/*
 * Lets callers observe authentication status as a stream or read it once, set it directly, and
 * supply user info, storing credentials unless told otherwise.
 */
package com.spotify.authentication.authtriggerserviceapi

import com.spotify.authentication.authclientapi.AuthUserInfo
import io.reactivex.rxjava3.core.Observable

interface AuthTriggerApi {
    fun authenticationStatus(): Observable<AuthenticationStatus>
    fun currentAuthenticationStatus(): AuthenticationStatus
    fun setAuthUserInfo(authUserInfo: AuthUserInfo, shouldStoreCredentials: Boolean = true)
    fun setAuthenticationStatus(authenticationStatus: AuthenticationStatus)
}
