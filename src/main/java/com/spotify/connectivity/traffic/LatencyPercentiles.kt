/*
 * Summarises latency samples as six order statistics: p50, p75, p90, p95, p99 and the maximum. An
 * all-zero EMPTY value stands in for empty input and is what Latencies.isEmpty compares against.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatencyPercentiles(val p50: Long, val p75: Long, val p90: Long, val p95: Long, val p99: Long, val p100: Long) {

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        private const val FIFTY_PERCENT: Double = 50.0
        private const val SEVENTY_FIVE_PERCENT: Double = 75.0
        private const val NINETY_PERCENT: Double = 90.0
        private const val NINETY_FIVE_PERCENT: Double = 95.0
        private const val NINETY_NINE_PERCENT: Double = 99.0
        private const val ONE_HUNDRED_PERCENT: Double = 100.0

        internal val EMPTY: LatencyPercentiles = LatencyPercentiles(0, 0, 0, 0, 0, 0)

        /**
         * Sorts into a new list, so the caller's list is left unchanged. No samples give EMPTY,
         * which cannot be told apart from samples that were all zero.
         */
        fun fromLatencies(latencies: List<Long>): LatencyPercentiles {
            if (latencies.isEmpty()) {
                return EMPTY
            }
            val sortedArray = latencies.sorted()
            return LatencyPercentiles(calculatePercentile(sortedArray, FIFTY_PERCENT), calculatePercentile(sortedArray, SEVENTY_FIVE_PERCENT), calculatePercentile(sortedArray, NINETY_PERCENT), calculatePercentile(sortedArray, NINETY_FIVE_PERCENT), calculatePercentile(sortedArray, NINETY_NINE_PERCENT), sortedArray.last())
        }

        private fun calculatePercentile(sortedLatencies: List<Long>, percentile: Double): Long {
            // Picks the element at floor(p / 100 × (n − 1)) without interpolation. For ten
            // samples, p90 gives 0.9 × 9 = 8.1, so index 8, and p50 gives 4.5, so index 4.
            return sortedLatencies[(percentile / ONE_HUNDRED_PERCENT * (sortedLatencies.size - 1)).toInt()]
        }
    }
}
