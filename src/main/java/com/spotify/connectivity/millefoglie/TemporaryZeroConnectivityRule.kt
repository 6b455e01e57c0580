/*
 * Simulates an outage lasting zeroConnectivityDurationInMillis. During it, each request waits a
 * random delay from delayRange, then fails with InterruptedIOException; afterwards every request
 * proceeds.
 */
package com.spotify.connectivity.millefoglie

import kotlinx.coroutines.delay
import app.core.Clock
import java.io.InterruptedIOException

data class TemporaryZeroConnectivityRule(
    private val clock: Clock,
    val zeroConnectivityDurationInMillis: Long,
    val delayRange: LongRange
) : FlakinessRule {

    /**
     * The window starts when the rule is constructed, not at the first request.
     */
    private val startTimestamp = clock.currentTimeMillis()

    override suspend fun hijackRequest(): HijackResult {
        val timeElapsedMillis = clock.currentTimeMillis() - startTimestamp
        return if (timeElapsedMillis >= zeroConnectivityDurationInMillis) {
            HijackResult.Proceed
        } else {
            delay(delayRange.random())

            HijackResult.ThrowException(
                InterruptedIOException("If you can read this, the app is crashing in a tunnel")
            )
        }
    }
}
