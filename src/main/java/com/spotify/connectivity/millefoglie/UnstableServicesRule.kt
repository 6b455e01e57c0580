/*
 * Fails each request independently with probability about failureRate by throwing
 * InterruptedIOException; all other requests proceed.
 */
package com.spotify.connectivity.millefoglie

import java.io.InterruptedIOException
import java.util.Random

data class UnstableServicesRule(
    private val random: Random,
    val failureRate: Float,
) : FlakinessRule {
    override suspend fun hijackRequest(): HijackResult {

        // nextFloat lies in [0, 1), so a failureRate of 0.25 fails draws up to 0.25, and any rate
        // of 1 or more fails every request.
        val maybeFailRequest = random.nextFloat() <= failureRate
        return if (maybeFailRequest) {
            HijackResult.ThrowException(
                InterruptedIOException(
                    "Request failed as part of the ${String.format("%.2f", failureRate * 100.0)}% " +
                        "requests that fail."
                )
            )
        } else {
            HijackResult.Proceed
        }
    }
}
