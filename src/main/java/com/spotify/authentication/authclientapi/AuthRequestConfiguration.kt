/*
 * Requires a callback URI; the locale may be null, and toString prints neither.
 */
package com.spotify.authentication.authclientapi

data class AuthRequestConfiguration(
    val interactionCallbackUri: String,
    val uiLocale: String? = null
) {
    override fun toString(): String = super.toString()
}
