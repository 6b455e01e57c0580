/*
 * Merges the separate offline-reason flows into one stream of Reachability values. While the
 * forced-offline flow is true it overrides everything else. Otherwise the no-internet flow chooses
 * between two results: NoInternet, which carries the Wi-Fi and mobile-data flags, or Reachable
 * with the current network capabilities. The stream is built once, drops repeated values and is
 * shared from a private scope on the IO dispatcher.
 */
package com.spotify.connectivity.reachabilityimpl

import com.spotify.connectivity.reachability.NotReachableReason
import com.spotify.connectivity.reachability.Reachability
import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors
import com.spotify.connectivity.reachabilityimpl.online.NetworkCapabilityDetector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

class AndroidReachabilityMonitor(
    private val offlineReasonDetectors: OfflineReasonDetectors,
    private val networkCapabilityDetector: NetworkCapabilityDetector,
    private val ioDispatcher: CoroutineDispatcher,
) : ReachabilityMonitor {
    /**
     * Hosts the one upstream collection that feeds every subscriber of reachability().
     */
    private val reachabilityMonitorScope =
        CoroutineScope(ioDispatcher + CoroutineName("AndroidReachabilityMonitor"))

    /**
     * Lazy, so the chain is built on the first reachability() call. SharingStarted.Lazily then
     * starts collecting at the first subscriber and keeps collecting after that, and replay = 1
     * hands late subscribers the latest state at once.
     */
    private val reachabilityState: SharedFlow<Reachability> by lazy {
        offlineReasonDetectors
            .forcedOffline
            .flow
            .flatMapLatest { forcedOffline ->
                if (forcedOffline) {
                    // Forced offline takes precedence over the other offline reasons
                    flowOf(Reachability.NotReachable(NotReachableReason.ForcedOffline))
                } else {
                    // flatMapLatest cancels this inner chain and rebuilds it each time
                    // forcedOffline emits again.
                    offlineReasonDetectors
                        .noInternet
                        .flow
                        .flatMapLatest { noInternet ->
                            if (noInternet) {
                                // combine emits nothing until both flows have produced a value.
                                // For example, Wi-Fi disabled with mobile data enabled gives
                                // NoInternet(true, false).
                                combine(
                                    offlineReasonDetectors.wiFiDisabled.flow,
                                    offlineReasonDetectors.mobileDataDisabled.flow,
                                ) { wiFiDisabled, mobileDataDisabled ->
                                    Reachability.NotReachable(
                                        NotReachableReason.NoInternet(wiFiDisabled, mobileDataDisabled)
                                    )
                                }
                            } else {
                                // Capabilities are read once per false emission of noInternet and
                                // are not read again while it stays false.
                                flowOf(Reachability.Reachable(networkCapabilityDetector.getCapabilities()))
                            }
                        }
                }
            }
            .distinctUntilChanged()
            .shareIn(
                scope = reachabilityMonitorScope,
                started = SharingStarted.Lazily,
                replay = 1,
            )
    }

    /**
     * Every caller gets the same shared flow instance.
     */
    override fun reachability(): Flow<Reachability> = reachabilityState
}
