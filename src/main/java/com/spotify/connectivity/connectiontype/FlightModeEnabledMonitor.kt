package com.spotify.connectivity.connectiontype

import kotlinx.coroutines.flow.Flow as k76

/**
 * Airplane-mode state, as a stream of changes or as a one-off read.
 */
interface FlightModeEnabledMonitor {
  fun flightModeIsEnabled(): k76<Boolean>
  fun flightModeIsCurrentlyEnabled(): Boolean
}
