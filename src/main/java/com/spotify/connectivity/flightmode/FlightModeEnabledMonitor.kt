package com.spotify.connectivity.flightmode

import kotlinx.coroutines.flow.Flow

/**
 * Monitor to verify if airline connectivity mode is turned on/off
 */
interface FlightModeEnabledMonitor {
    /**
     * Returns the current status of flight mode
     */
    fun flightModeIsCurrentlyEnabled(): Boolean

    /**
     * Returns a flow of the flight mode status, starting with the current status and followed
     * by its changes
     */
    fun flightModeIsEnabled(): Flow<Boolean>
}
