/*
 * Holds one time bucket of request counts, status counts, latencies, byte totals and feature
 * usage, and is serialized through Moshi's generated adapter; appSessionId defaults to a random
 * UUID made once per process and shared by every bucket built without its own id.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TrafficEventBucket(
    val requestsStarted: Int,
    val requestsFinished: Int,
    val maxConcurrentRequests: Int,
    val minConcurrentRequests: Int,
    val requestsAtStartOfBucket: Int,
    val httpStatusCounts: Map<Int, Int>,
    val latencies: Latencies,
    val bytesSent: Long,
    val bytesReceived: Long,
    val featureUsage: List<UriDataUsage>,
    val reportedQualities: List<String>,
    val bucketStartTimestamp: Long,
    val bucketDurationMillis: Long,
    val bearer: String,
    val appSessionId: String = Companion.APP_SESSION_IDENTIFIER,
) {
    /**
     * True only when every counter, byte total and collection it checks is zero or empty;
     * requestsAtStartOfBucket, reportedQualities, bearer and the two timing fields are not
     * checked, so a bucket with only those set still counts as empty.
     */
    fun isEmpty(): Boolean {
        return requestsStarted == 0 &&
            requestsFinished == 0 &&
            maxConcurrentRequests == 0 &&
            minConcurrentRequests == 0 &&
            httpStatusCounts.isEmpty() &&
            bytesSent == 0L &&
            bytesReceived == 0L &&
            latencies.isEmpty() &&
            featureUsage.isEmpty()
    }

    /**
     * Calls Any.toString, so the printed form is the class name and hash code, not the data-class
     * listing of fields.
     */
    override fun toString(): String {
        return super.toString()
    }

    companion object {
        // Generated once per process and shared by every bucket that does not carry its own id
        private val APP_SESSION_IDENTIFIER = UUID.randomUUID().toString()
    }
}
