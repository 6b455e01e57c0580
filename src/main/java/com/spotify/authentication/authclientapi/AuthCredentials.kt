/*
 * Models each kind of sign-in input as a data class of one sealed type, so a `when` over
 * AuthCredentials can cover every variant without an else branch. Each subclass overrides the
 * generated toString with `super.toString()`, which reaches Any's version because AuthCredentials
 * does not override it. Printing an instance therefore shows only the class name and a hash code,
 * never the passwords, tokens or codes it holds, while the generated equals, hashCode and copy
 * still compare and copy every field.
 */
package com.spotify.authentication.authclientapi

sealed class AuthCredentials {

    data class GoogleSignInCredentials(
        val signInMode: GoogleSignInMode
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class FacebookSignInCredentials(
        val fbUid: String,
        val accessToken: String
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class SamsungSignInCredentials(
        val authCode: String,
        val redirectUri: String,
        val tokenEndpointUrl: String,
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    /**
     * Only the number is required; the ISO country code and the calling code may be null.
     */
    data class PhoneNumber(val number: String,
                           val isoCountryCode: String?,
                           val countryCallingCode: String?) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class Login5v4EmailPassword(
        val email: String,
        val password: String
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class LegacyV3UsernamePassword(
        val username: String,
        val password: String
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class ParentChildCredentials(
        val childId: String,
        val parentCredentials: AuthBlob.StoredCredentials
    ) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    /**
     * Holds just an optional hint and no secret.
     */
    data class Password(val hint: String?) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }

    data class OneTimeToken(val ott: String) : AuthCredentials() {
        override fun toString(): String = super.toString()
    }
}
