/*
 * Carries a response's status code and received byte count.
 */
package com.spotify.connectivity.traffic

public data class ResponseInfo(
    val statusCode: Int,
    val bytesReceived: Long,
) {
    /**
     * Calls Any.toString, printing class name and hash code, not the fields.
     */
    override fun toString(): String = super.toString()
}
