/*
 * Records three timestamps for one request and derives the time before it left the device and the
 * time until its response arrived.
 */
package com.spotify.connectivity.traffic

public data class ResponseMetrics(
    val requestReceivedTimestamp: Long,
    val requestLeftDeviceTimestamp: Long,
    val responseReceivedTimestamp: Long,
) {
    /**
     * Computed once at construction, e.g. 100, 130, 400 gives 30 and 270; body properties stay
     * outside equals and hashCode.
     */
    public val timeBeforeLeavingDeviceInMillis: Long =
        requestLeftDeviceTimestamp - requestReceivedTimestamp
    public val timeToCompleteInMillis: Long =
        responseReceivedTimestamp - requestLeftDeviceTimestamp

    override fun toString(): String =
        "ResponseMetrics(requestReceivedTimestamp=$requestReceivedTimestamp, " +
            "requestLeftDeviceTimestamp=$requestLeftDeviceTimestamp, " +
            "responseReceivedTimestamp=$responseReceivedTimestamp, " +
            "timeBeforeLeavingDeviceInMillis=$timeBeforeLeavingDeviceInMillis, " +
            "timeToCompleteInMillis=$timeToCompleteInMillis)"
}
