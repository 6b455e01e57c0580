/*
 * Each start call suspends for a randomized, growing delay. The new wait is the smaller of twice
 * the previous wait plus a random 1000–50000 ms, or 30000 ms, and 500–2000 ms of jitter is added
 * on top. Reset returns the wait to zero, and isActive reports whether any wait has built up.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

import java.util.Random
import kotlin.math.min
import kotlinx.coroutines.delay

internal class RandomExponentialBackoff(private val random: Random) : ExponentialBackoff {
    private val backoffRangeInMillis = 1000L..50000L

    private val jitter = 500..2000L

    private val growthRate = 2.0
    private var timeToWaitInMillis = 0.0
    private val maxTimeInMillis = 30000.0

    override val isActive: Boolean
        get() = timeToWaitInMillis > 0

    override fun reset() {
        timeToWaitInMillis = 0.0
    }

    private fun Random.nextLongInRange(range: LongRange) =
        range.first + (nextFloat() * (range.last - range.first)).toLong()

    override suspend fun start() {
        timeToWaitInMillis =
            min(1.0 * growthRate * timeToWaitInMillis + random.nextLongInRange(backoffRangeInMillis), maxTimeInMillis)
        delay(timeToWaitInMillis.toLong() + random.nextLongInRange(jitter))
    }
}
