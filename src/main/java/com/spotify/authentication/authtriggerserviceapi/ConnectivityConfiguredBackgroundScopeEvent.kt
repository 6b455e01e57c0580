package com.spotify.authentication.authtriggerserviceapi

import com.spotify.authentication.authclientserviceapi.AuthClientApi

sealed class ConnectivityConfiguredBackgroundScopeEvent {
    /**
     * Class name and hash only, so the carried APIs never appear in this event's string form.
     */
    data class ConfiguredBackgroundEntered(
        val authTriggerApi: AuthTriggerApi,
        val authClient: AuthClientApi
    ) : ConnectivityConfiguredBackgroundScopeEvent() {
        // Uses the default object representation instead of the generated data class one
        override fun toString(): String = super.toString()
    }

    object ConfiguredBackgroundExited : ConnectivityConfiguredBackgroundScopeEvent()
}
