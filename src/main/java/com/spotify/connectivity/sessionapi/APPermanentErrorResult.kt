/*
 * Enumerates the permanent error outcomes a session can report: three fixed cases as singletons,
 * and a generic case carrying a numeric code and description.
 */
package com.spotify.connectivity.sessionapi

sealed class APPermanentErrorResult {
    object APPermanentErrorBadCredentials : APPermanentErrorResult()
    object APPermanentErrorPasswordChanged : APPermanentErrorResult()
    object APPermanentErrorRegionMismatch : APPermanentErrorResult()

    data class APPermanentGenericError(val errorCode: Int, val errorDescription: String) : APPermanentErrorResult() {
        override fun toString(): String {
            return super.toString()
        }
    }
}
