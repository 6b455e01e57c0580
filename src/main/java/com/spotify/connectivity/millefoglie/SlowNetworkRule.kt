/*
 * Delays each request by a random millisecond count drawn from delayRange, then proceeds.
 */
package com.spotify.connectivity.millefoglie

import kotlinx.coroutines.delay

data class SlowNetworkRule(
    val delayRange: LongRange
) : FlakinessRule {
    override suspend fun hijackRequest(): HijackResult {
        delay(delayRange.random())
        return HijackResult.Proceed
    }
}
