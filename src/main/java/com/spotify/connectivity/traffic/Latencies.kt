/*
 * Groups four latency percentile summaries taken between different receive, send, read and write
 * points; Moshi serialises it through LatenciesJsonAdapter.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Latencies(val receivedToFirstWrite: LatencyPercentiles, val sentToFirstRead: LatencyPercentiles, val receivedToCompletion: LatencyPercentiles, val receivedNotYetWritten: LatencyPercentiles) {
    /**
     * True only when every summary equals EMPTY, which is what fromLatencies returns for an empty
     * sample list.
     */
    fun isEmpty(): Boolean {
        return this.receivedToFirstWrite == LatencyPercentiles.EMPTY && this.sentToFirstRead == LatencyPercentiles.EMPTY && this.receivedToCompletion == LatencyPercentiles.EMPTY && this.receivedNotYetWritten == LatencyPercentiles.EMPTY
    }

    override fun toString(): String {
        return super.toString()
    }
}
