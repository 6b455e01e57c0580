package com.spotify.authentication.authtriggerserviceapi

/** The session's authentication status as AuthTriggerApi reports it (OfflineStateService reads it). */
interface AuthenticationStatus {
    fun isExplicitlyLoggedOut(): Boolean
}
