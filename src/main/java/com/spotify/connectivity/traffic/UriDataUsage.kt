package com.spotify.connectivity.traffic

/** Traffic of one URL in a TrafficEventBucket window (featureUsage), as the aggregator builds it. */
data class UriDataUsage(
    val url: String,
    val totalRequests: Int,
    val totalMaxConcurrentRequests: Int,
    val totalBytesSent: Long,
    val totalBytesReceived: Long,
)
