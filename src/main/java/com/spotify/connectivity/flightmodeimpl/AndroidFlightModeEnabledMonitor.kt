/*
 * Reports airplane mode from the global Android setting, either as a single read or as a Flow that
 * every caller shares. Each collection registers its own receiver on the application context,
 * re-reads the setting on every broadcast, emits the current value first and drops consecutive
 * repeats.
 */
package com.spotify.connectivity.flightmodeimpl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Monitor for Android Airline Connectivity Mode (Flight Mode)
 *
 * @param context context to start the receiver to monitor connectivity changes
 */
class AndroidFlightModeEnabledMonitor(context: Context) : FlightModeEnabledMonitor {
    private val appContext: Context = context.applicationContext
    /**
     * Created on first use, but each collection still registers a separate receiver.
     */
    private val flightModeFlow: Flow<Boolean> by lazy {
        val applicationContext = context.applicationContext
        val filter = IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        callbackFlow<Intent> {
            // Forwards every airplane mode broadcast until the collector goes away
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The intent itself is discarded by the map below, which re-reads the setting
                    // instead.
                    trySend(intent)
                }
            }
            applicationContext.registerReceiver(receiver, filter)
            // Suspends until collection is cancelled, then unregisters so the receiver does not
            // outlive its collector.
            awaitClose { applicationContext.unregisterReceiver(receiver) }
        }
            .map { flightModeIsCurrentlyEnabled() }
            .onStart { emit(flightModeIsCurrentlyEnabled()) }
            .distinctUntilChanged()
    }

    override fun flightModeIsCurrentlyEnabled(): Boolean {
        // A missing setting defaults to 0, and any nonzero value, such as 1, reads as enabled.
        return Settings.Global.getInt(
            appContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    override fun flightModeIsEnabled(): Flow<Boolean> {
        return flightModeFlow
    }
}
