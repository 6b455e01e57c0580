/*
 * Represents the outcome of a token exchange as either a Success holding a Token or one of several
 * Failure kinds. Each Failure carries a message and an isPermanent flag that is fixed by its
 * subclass. getFailure turns an integer error code into the matching Failure by comparing it with
 * TokenExchangeError values. Every subclass overrides toString with super.toString(), so the token
 * or message never appears in the printed form.
 */
package com.spotify.authentication.tokenexchangeapi

sealed class TokenResult {
    data class Success(val token: Token) : TokenResult() {
        // Plain object representation instead of the generated data class one
        override fun toString(): String = super.toString()
    }

    /**
     * Only TemporaryBackendError and UnexpectedError pass isPermanent = false. Every other Failure
     * kind is permanent.
     */
    sealed class Failure(
        val isPermanent: Boolean,
    ) : TokenResult() {
        abstract val message: String

        data class InvalidCredentials(
            override val message: String,
        ) : Failure(isPermanent = true) {
            /**
             * The inherited Failure toString is the default object form, so the message text is
             * left out of logs and string output.
             */
            override fun toString(): String = super.toString()
        }

        data class BadRequest(
            override val message: String,
        ) : Failure(isPermanent = true) {
            override fun toString(): String = super.toString()
        }

        data class Forbidden(
            override val message: String,
        ) : Failure(isPermanent = true) {
            override fun toString(): String = super.toString()
        }

        data class PermanentNetworkError(
            override val message: String,
        ) : Failure(isPermanent = true) {
            override fun toString(): String = super.toString()
        }

        data class TemporaryBackendError(
            override val message: String,
        ) : Failure(isPermanent = false) {
            override fun toString(): String = super.toString()
        }

        data class PermanentBackendError(
            override val message: String,
        ) : Failure(isPermanent = true) {
            override fun toString(): String = super.toString()
        }

        data class Aborted(
            override val message: String,
        ) : Failure(isPermanent = true) {
            override fun toString(): String = super.toString()
        }

        data class UnexpectedError(
            override val message: String,
        ) : Failure(isPermanent = false) {
            override fun toString(): String = super.toString()
        }
    }

    companion object {
        /**
         * For example, a code equal to TokenExchangeError.FORBIDDEN.value returns
         * Forbidden(message) with isPermanent true. Any code that matches no listed value falls
         * through to UnexpectedError, which is not permanent.
         */
        fun getFailure(
            errorCode: Int,
            message: String,
        ): Failure =
            when (errorCode) {
                // when takes the first matching branch, so if two TokenExchangeError values shared
                // a number, the earlier line here would win.
                TokenExchangeError.ABORTED.value -> Failure.Aborted(message)
                TokenExchangeError.INVALID_CREDENTIALS.value -> Failure.InvalidCredentials(message)
                TokenExchangeError.BAD_REQUEST.value -> Failure.BadRequest(message)
                TokenExchangeError.FORBIDDEN.value -> Failure.Forbidden(message)
                TokenExchangeError.PERMANENT_NETWORK_ERROR.value -> Failure.PermanentNetworkError(message)
                TokenExchangeError.TEMPORARY_BACKEND_ERROR.value -> Failure.TemporaryBackendError(message)
                TokenExchangeError.PERMANENT_BACKEND_ERROR.value -> Failure.PermanentBackendError(message)
                TokenExchangeError.UNEXPECTED_ERROR.value -> Failure.UnexpectedError(message)
                else -> Failure.UnexpectedError(message)
            }
    }
}
