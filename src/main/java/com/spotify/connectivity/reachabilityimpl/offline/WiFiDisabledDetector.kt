/*
 * Turns Wi-Fi state-change broadcasts into a stream of booleans that is true whenever the reported
 * state is anything but enabled. A callback-backed flow registers a broadcast receiver while it is
 * collected and unregisters it when collection closes. Because it is shared eagerly in its own
 * scope with a replay of one, the receiver is registered when the detector is built, and late
 * subscribers get the latest value at once.
 */
package com.spotify.connectivity.reachabilityimpl.offline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

internal class WiFiDisabledDetector(private val context: Context) : OfflineReasonDetector {
    private val scope: CoroutineScope =
        CoroutineScope(CoroutineName("WiFiDisabledDetectorScope"))

    override val flow: SharedFlow<Boolean> = run {
        val filter =
            IntentFilter().apply {
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            }

        // Emits every broadcast matching the filter while collected.
        val wifiStateUpdateFlow =
            callbackFlow {
                val receiver =
                    object : BroadcastReceiver() {
                        override fun onReceive(receiverContext: Context, intent: Intent) {
                            trySend(intent)
                        }
                    }
                context.registerReceiver(receiver, filter)
                awaitClose {
                    context.unregisterReceiver(receiver)
                }
            }

        // A missing extra falls back to -1, which is not the enabled state, so it maps to true;
        // the transitional enabling and disabling states also map to true.
        wifiStateUpdateFlow.map {
            it.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                -1
            ) != WifiManager.WIFI_STATE_ENABLED
        }.shareIn(scope, SharingStarted.Eagerly, 1)
    }
}
