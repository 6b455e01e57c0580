/*
 * Exposes airplane-mode state both as a stream and as an immediate reading.
 */
package com.spotify.connectivity.connectiontype

import kotlinx.coroutines.flow.Flow

interface FlightModeEnabledMonitor {
  fun flightModeIsEnabled(): Flow<Boolean>
  fun flightModeIsCurrentlyEnabled(): Boolean
}
