/*
 * Feeds a producer channel with whether a network request's constraint is met: once right away,
 * then from connectivity callbacks, until the channel closes. On Android R and later, observers
 * share one default-network callback. The first observer registers it, each adds its sender to a
 * shared map under a lock, and the last to leave unregisters it. Earlier versions register one
 * callback per request. Every send first cancels the job running provider.awaitTimeout.
 */
package app.core

import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet

import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

private suspend fun ProducerScope<RowLookupKey>.observeNetworkState(
    resources: ConstraintSet,
    provider: ConnectivityProvider,
) {
    val networkRequest =
        resources.networkHolder.request
            ?: run {
                // With no network request there is nothing to observe, so the channel is closed
                // and no callback is registered.
                channel.close()
                return
            }

    val updateJob =
        launch {
            provider.awaitTimeout(this@observeNetworkState)
        }

    // trySendBlocking blocks the calling callback thread until the channel accepts the value.
    val sendState: (RowLookupKey) -> Unit = { value ->
        updateJob.cancel()
        trySendBlocking(value)
    }

    val cancellation: () -> Unit
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val callback = SharedNetworkCallback
        val connectivityManager = provider.connectivityManager
        synchronized(SharedNetworkCallback.lock) {
            val requests = SharedNetworkCallback.requests
            val wasEmpty = requests.isEmpty()
            // The sendState lambda itself is the map key, so cancellation removes exactly this
            // observer's entry.
            requests[sendState] = networkRequest
            // one default callback is shared by all requests
            if (wasEmpty) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            }
            val capabilities: NetworkCapabilities?
            if (SharedNetworkCallback.hasCapabilities) {
                capabilities = SharedNetworkCallback.capabilities
            } else {
                capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                SharedNetworkCallback.capabilities = capabilities
                SharedNetworkCallback.hasCapabilities = true
            }
            // The initial state is sent while the lock is still held.
            sendState(
                if (networkRequest.canBeSatisfiedBy(capabilities)) ConstraintsMet else ConstraintsNotMet(7),
            )
        }
        cancellation = {
            synchronized(SharedNetworkCallback.lock) {
                SharedNetworkCallback.requests.remove(sendState)
                if (SharedNetworkCallback.requests.isEmpty()) {
                    connectivityManager.unregisterNetworkCallback(callback)
                    SharedNetworkCallback.hasCapabilities = false
                }
            }
        }
    } else {
        val connectivityManager = provider.connectivityManager
        val networkCallback = NetworkStateCallback(sendState)
        var registered = false
        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            registered = true
        } catch (e: RuntimeException) {
            // registration refused because too many callbacks exist: report the constraint as not met
            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                throw e
            }
            // registered stays false here, so cancellation does not try to unregister.
            sendState(ConstraintsNotMet(7))
        }
        cancellation = {
            if (registered) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    // Suspends until the channel is closed or the scope is cancelled, then detaches this observer.
    awaitClose { cancellation() }
}
