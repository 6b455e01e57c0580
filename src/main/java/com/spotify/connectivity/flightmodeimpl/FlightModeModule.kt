package com.spotify.connectivity.flightmodeimpl

import android.content.Context
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor

/**
 * Module that provides implementation of the [FlightModeEnabledMonitor], through a static methods
 * call
 */
object FlightModeModule {

    /**
     * Provides the instance ot [FlightModeEnabledMonitor] that will handle the flight mode
     * status
     *
     * @param context the context to start the receiver to monitor the flight mode status, or
     * to read the status
     * @return instance of the flight mode monitor
     */
    @JvmStatic
    fun provideFlightModeEnabledMonitor(context: Context): FlightModeEnabledMonitor {
        // Each call builds a new monitor, so callers wanting one shared instance must keep the
        // returned object.
        return AndroidFlightModeEnabledMonitor(context)
    }
}
