/*
 * Simulates an outage: waits timeoutDuration milliseconds, then answers every request with a fake
 * 500.
 */
package com.spotify.connectivity.millefoglie

import kotlinx.coroutines.delay

data class ServersDownRule(
    val timeoutDuration: Long
) : FlakinessRule {
    override suspend fun hijackRequest(): HijackResult {
        delay(timeoutDuration)
        return HijackResult.InternalServerError(
            "Internal Server Error",
            "Internal Server Error"
        )
    }
}
