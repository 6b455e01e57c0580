/*
 * Supplies the flight-mode monitor, creating a new FlightModeEnabledMonitorImpl from the given
 * context on every call.
 */
package com.spotify.connectivity.platformconnectiontype

import android.content.Context

import com.spotify.connectivity.connectiontype.FlightModeEnabledMonitor

object FlightModeEnabledMonitorModule {

  fun provideFlightModeEnabledMonitor(context: Context): FlightModeEnabledMonitor {
    return FlightModeEnabledMonitorImpl(context)
  }
}
