/*
 * Wraps a Bearer; toString calls Any's default, not the data-class format.
 */
package com.spotify.connectivity.traffic

data class ConnectionInfo(
    val bearer: Bearer
) {
    override fun toString(): String = super.toString()
}
