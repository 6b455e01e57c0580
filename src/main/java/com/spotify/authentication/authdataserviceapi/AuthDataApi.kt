package com.spotify.authentication.authdataserviceapi

import com.spotify.authentication.authclientapi.AuthUserInfo

interface AuthDataApi {
    /**
     * The stored user info; AccessTokenClientEsperanto starts from it and reads it non-null.
     */
    val authUserInfo: AuthUserInfo
}
