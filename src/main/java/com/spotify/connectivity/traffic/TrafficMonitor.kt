/*
 * Declares one operation, listen, which returns a Flow of unspecified element type.
 */
package com.spotify.connectivity.traffic

import kotlinx.coroutines.flow.Flow


interface TrafficMonitor {
    fun listen(): Flow<*>
}
