/*
 * Summarizes a connection task from its start and end times and a list of per-transaction metrics,
 * which each getter rescans on every access.
 */
package com.spotify.connectivity.traffic

public data class TrafficConnectionMetrics(
    val duration: Double,
    val redirectCount: Int?,
    val connectionTaskStart: Long,
    val connectionTaskEnd: Long,
    val transactions: List<TransactionMetrics>,
) {
    /**
     * Derived from start and end, apart from the supplied duration field.
     */
    public val calculatedTaskDuration: Long
        get() = connectionTaskEnd - connectionTaskStart
    /**
     * False for an empty transaction list, as are the proxy and reuse flags.
     */
    public val usedCellular: Boolean
        get() = transactions.any { it.isCellular }
    public val usedProxy: Boolean
        get() = transactions.any { it.isProxyConnection }
    public val hasReusedConnection: Boolean
        get() = transactions.any { it.isReusedConnection }
    /**
     * Sums every transaction's count, e.g. 100 and 250 give 350; an empty list gives 0.
     */
    public val totalBytesSent: Long
        get() = transactions.fold(0, { accumulator, next -> accumulator + next.bytesSent })
    public val totalBytesReceived: Long
        get() = transactions.fold(0, { accumulator, next -> accumulator + next.bytesReceived })

    override fun toString(): String = super.toString()
}
