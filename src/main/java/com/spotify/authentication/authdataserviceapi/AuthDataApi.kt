package com.spotify.authentication.authdataserviceapi

import com.spotify.authentication.authclientapi.AuthUserInfo

interface AuthDataApi {
    /**
     * Nullable, so callers must handle the case where no user info is held.
     */
    val authUserInfo: AuthUserInfo?
}
