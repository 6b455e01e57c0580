/*
 * Exposes an AuthClient to callers through one read-only property.
 */
package com.spotify.authentication.authclientserviceapi

import com.spotify.authentication.authclientapi.AuthClient

interface AuthClientApi {
    val authClient: AuthClient
}
