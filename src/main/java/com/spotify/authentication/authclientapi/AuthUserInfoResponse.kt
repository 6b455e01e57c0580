package com.spotify.authentication.authclientapi

/**
 * Responses available for Obtaining a valid authenticated connection.
 */
sealed class AuthUserInfoResponse {
    /** user has been successfully authenticated, and an [AccessToken] has been requested */
    data class Success(
        val authUserInfo: AuthUserInfo
    ) : AuthUserInfoResponse() {
        /**
         * Uses Any's class-name-and-hash toString, keeping the wrapped user info out of string
         * output.
         */
        override fun toString(): String = super.toString()
    }

    /**
     * user connection has not passed authentication due to explicit things the user has done
     * or has not done.
     */
    sealed class Failure : AuthUserInfoResponse() {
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
             * As with Success, the error value is left out of toString output.
             */
            override fun toString(): String = super.toString()
        }

        /**
         * For errors which would lead us to believe the client has encountering a
         * scenario which it did not handle properly, or is out of date, etc.
         */
        data class UnexpectedError(
            val error: AuthError
        ) : Failure() {
            /**
             * Same here: no error fields appear in toString.
             */
            override fun toString(): String = super.toString()
        }
    }

}
