/*
 * Ignores the contents of each broadcast intent and forwards a fresh settings reading to the
 * downstream collector instead.
 */
package com.spotify.connectivity.platformconnectiontype

import android.content.Intent

import kotlinx.coroutines.flow.FlowCollector as p76

class FlightModeMapCollector(
  private val downstream: p76<Boolean>,
  private val impl: FlightModeEnabledMonitorImpl
) : p76<Intent> {
  override suspend fun emit(value: Intent) {
    downstream.emit(impl.flightModeIsCurrentlyEnabled())
    return
  }
}
