/*
 * Contract exposing a destroy call and a read-only Long, nThis.
 */
package com.spotify.connectivity.traffic

interface NativeTrafficAdapterApi {
    fun destroy()
    val nThis: Long
}
