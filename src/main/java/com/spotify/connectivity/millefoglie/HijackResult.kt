/*
 * Closed set of rule outcomes: let the request through, fake a 500 response, or throw.
 */
package com.spotify.connectivity.millefoglie

sealed interface HijackResult {
    data object Proceed : HijackResult

    data class InternalServerError(
        val message: String,
        val body: String,
    ) : HijackResult

    data class ThrowException(
        val throwable: Throwable,
    ) : HijackResult
}
