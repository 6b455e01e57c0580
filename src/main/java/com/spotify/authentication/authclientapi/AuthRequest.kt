/*
 * Bundles credentials with a configuration; reCAPTCHA info and flow id default to null, and
 * toString hides every field, including the credentials.
 */
package com.spotify.authentication.authclientapi

import com.spotify.authentication.login5esperanto.EsRecaptchaInfo.RecaptchaInfo

data class AuthRequest(
    val credentials: AuthCredentials,
    val configuration: AuthRequestConfiguration,
    val recaptchaInfo: RecaptchaInfo? = null,
    val flowId: String? = null
) {
    override fun toString(): String = super.toString()
}
