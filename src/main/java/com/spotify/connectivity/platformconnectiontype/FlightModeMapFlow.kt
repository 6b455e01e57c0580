/*
 * Maps a stream of broadcast intents to airplane-mode booleans, starting upstream collection only
 * when collected.
 */
package com.spotify.connectivity.platformconnectiontype

import android.content.Intent

import kotlinx.coroutines.flow.Flow as k76
import kotlinx.coroutines.flow.FlowCollector as p76

class FlightModeMapFlow(
  private val upstream: k76<Intent>,
  private val impl: FlightModeEnabledMonitorImpl
) : k76<Boolean> {
  override suspend fun collect(collector: p76<Boolean>) {
    // Each collector gets its own wrapper around the upstream.
    upstream.collect(FlightModeMapCollector(collector, impl))
  }
}
