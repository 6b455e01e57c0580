/*
 * Emits true when the device seems to lack internet and false otherwise. Failing calls, interface
 * changes and backoff retriggers are merged and debounced, and each burst runs one health check. A
 * failed check starts the exponential backoff, which re-emits into the retrigger flow to repeat
 * the check; a passing check resets it.
 */
package com.spotify.connectivity.reachabilityimpl.offline

import com.spotify.connectivity.reachabilityimpl.offline.internet.ExponentialBackoff
import com.spotify.connectivity.reachabilityimpl.offline.internet.HealthStatusChecker
import com.spotify.connectivity.reachabilityimpl.offline.internet.NetworkReporter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class NoInternetDetector(
    private val networkReporter: NetworkReporter,
    private val exponentialBackoff: ExponentialBackoff,
    private val healthStatusChecker: HealthStatusChecker,
) : OfflineReasonDetector {

    /**
     * Milliseconds; triggers arriving within this window collapse into a single health check.
     */
    private val debounceDelay: Long = 500L

    // Re-emits while the exponential backoff is still active so the health check runs again.
    private val exponentialBackoffRetriggerFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Backoff runs launch here so onEach and onStart return without waiting for them.
     */
    private val noInternetDetectorScope = CoroutineScope(CoroutineName("NoInternetDetectorScope"))

    override val flow by lazy {
        merge(
            networkReporter.networkCallsFailing(),
            networkReporter.networkInterfaceChanged(),
            exponentialBackoffRetriggerFlow.asSharedFlow(),
        )
            .debounce(debounceDelay)
            .mapNotNull {
                try {
                    !healthStatusChecker.checkStatus()
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the collector stops the flow instead of counting as a
                    // failed check.
                    throw e
                } catch (e: Exception) {
                    // Any other failure resets the backoff and emits nothing, so collectors keep
                    // the previous value.
                    exponentialBackoff.reset()
                    null
                }
            }
            .catch { exponentialBackoff.reset() }
            .onEach { healthFailed ->
                if (healthFailed) {
                    noInternetDetectorScope.launch {
                        triggerExponentialBackoff()
                    }
                } else {
                    exponentialBackoff.reset()
                }
            }
            .onStart {
                // Runs before the first check, and its emissions bypass onEach, so the offline
                // case starts the backoff itself.
                if (networkReporter.hasValidNetworkConnection()) {
                    emit(false)
                } else {
                    emit(true)
                    noInternetDetectorScope.launch {
                        triggerExponentialBackoff()
                    }
                }
            }
    }

    private suspend fun triggerExponentialBackoff() {
        exponentialBackoff.start()
        // Retrigger only while the backoff is still active; once it stops, no further checks are
        // queued.
        if (!exponentialBackoff.isActive) return
        exponentialBackoffRetriggerFlow.emit(Unit)
    }
}
