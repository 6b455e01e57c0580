package com.spotify.connectivity.traffic

/** One transaction of a finished request, as TrafficConnectionMetrics and the aggregator read it. */
data class TransactionMetrics(
    val fetchType: FetchType,
    val isCellular: Boolean,
    val isProxyConnection: Boolean,
    val isReusedConnection: Boolean,
    val bytesSent: Long,
    val bytesReceived: Long,
)
