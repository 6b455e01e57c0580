package com.spotify.authentication.authclientapi

import java.util.Date

/**
 * Represents the various types of user interaction that can be returned that need to be resolved
 * in order to continue the authentication flow.
 */
public sealed class AuthChallenge {
    /**
     * An SMS/text message challenge.
     *
     * @property canonicalPhoneNumber The phone number the text message was sent to.
     * @property codeLength The expected length of the verification code.
     */
    public data class SMSCodeChallenge(
        val canonicalPhoneNumber: String,
        val codeLength: Int,
        val retries: Int,
        val expiresAt: Date,
        val expiresInSeconds: Long,
        val resend: Function0<Unit>,
        val proceed: Function1<String, Unit>,
        val abort: Function0<Unit>
    ) : AuthChallenge() {
        // Uses the default object representation instead of listing the fields.
        public override fun toString(): String {
            // The generated equals and hashCode still cover every property, including the resend,
            // proceed and abort callbacks, compared with their own equals.
            return super.toString()
        }
    }

    /**
     * A challenge that requires user interaction at [interactionUrl].
     */
    public data class InteractionRequiredChallenge(
        val interactionUrl: String,
        val proceed: Function2<Any?, Any?, Any?>,
        val abort: Function0<Unit>
    ) : AuthChallenge() {
        // Uses the default object representation instead of listing the fields.
        public override fun toString(): String {
            // The generated equality covers interactionUrl as well as both callbacks.
            return super.toString()
        }
    }
}
