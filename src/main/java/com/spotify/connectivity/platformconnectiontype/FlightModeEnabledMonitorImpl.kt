/*
 * Reads the airplane-mode flag from global settings and lazily builds a stream of it. The stream
 * is fed by airplane-mode-changed broadcasts, which FlightModeMapFlow turns into fresh settings
 * readings.
 */
package com.spotify.connectivity.platformconnectiontype

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings

import com.spotify.connectivity.connectiontype.FlightModeEnabledMonitor

import p.e86
import p.gc3
import p.k76
import p.n76
import p.o76

class FlightModeEnabledMonitorImpl(context: Context) : FlightModeEnabledMonitor {

  private val appContext = context.applicationContext

  // Emits the current state on collection, then re-reads it on every airplane-mode broadcast.
  private val flightModeFlow: k76<Boolean> by lazy {
    val applicationContext = context.applicationContext
    val filter = IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
    val broadcasts = gc3.u(n76(o76.a, applicationContext, filter, null))
    val mapped = FlightModeMapFlow(broadcasts, this)
    gc3.D(e86({ emit(flightModeIsCurrentlyEnabled()) }, mapped))
  }

  override fun flightModeIsCurrentlyEnabled(): Boolean {
    // A missing setting defaults to 0, so it reads as disabled, and any nonzero value counts as
    // enabled.
    return Settings.Global.getInt(appContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
  }

  /**
   * Every call returns the same lazily created instance.
   */
  override fun flightModeIsEnabled(): k76<Boolean> = flightModeFlow
}
