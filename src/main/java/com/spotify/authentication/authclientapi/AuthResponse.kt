package com.spotify.authentication.authclientapi

import com.spotify.authentication.login5esperanto.EsSignupRequired.SignupRequired as SignupRequiredInfo

/**
 * Sealed, so a when over a response can cover every outcome without an else branch; the Failure
 * subtypes sit one level down.
 */
sealed class AuthResponse {
    /** user credentials have been accepted, success! */
    data class Success(
        val authUserInfo: AuthUserInfo
    ) : AuthResponse() {
        /**
         * Replaces the generated toString with Any's class-name-and-hash form, so the wrapped user
         * info never shows up in string output.
         */
        override fun toString(): String = super.toString()
    }

    /**
     * user credentials have been accepted, but a challenge needs to be passed in order to get a
     * full, valid session.
     */
    data class Challenge(
        val authChallenge: AuthChallenge
    ) : AuthResponse() {
        override fun toString(): String = super.toString()
    }


    /**
     * user needs to set up a spotify account in order to use the client
     */
    data class SignupRequired(
        val signupRequiredInfo: SignupRequiredInfo
    ) : AuthResponse() {
        override fun toString(): String = super.toString()
    }

    /**
     * user credentials have not been accepted due to explicit things the user has done
     * or has not done.
     */
    sealed class Failure : AuthResponse() {
        /** Invalid Credentials for the performed action */
        object InvalidCredentials : Failure()

        /**
         * ie. network errors where user can visibly interpret this and
         * report it back to the user
         */
        data class Network(
            val error: AuthError
        ) : Failure() {
            /**
             * As with Success, the wrapped error stays out of toString output.
             */
            override fun toString(): String = super.toString()
        }

        /**
         * Returned when looking up a user with an unsupported phone number.
         * */
        object InvalidPhoneNumber: Failure()

        /**
         * User attempting to log in from a region which does not match their account region.
         */
        object RegionMismatch : Failure()

        /**
         * For errors which would lead us to believe the client has encountering a
         * scenario which it did not handle properly, or is out of date, etc.
         */
        data class UnexpectedError(
            val error: AuthError
        ) : Failure() {
            override fun toString(): String = super.toString()
        }
    }

}
