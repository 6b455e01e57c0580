/*
 * Reports network health from two sources: the OkHttp calls that pass through it as an
 * interceptor, and system connectivity callbacks. Each call result updates a shared atomic count
 * of consecutive failures. Unsuccessful responses and thrown errors raise the count, and a
 * successful response resets it to zero. Reaching the threshold signals the failure flow once, and
 * it does not signal again until a success resets the count. The interface-change flow registers a
 * callback for internet-capable networks when it is collected and unregisters it when collection
 * ends.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.spotify.base.java.logging.Logger
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import okhttp3.Interceptor
import okhttp3.Response

class AndroidNetworkReporter(
    private val context: Context,
) : NetworkReporter,
    Interceptor {
    private val consecutiveFailureThreshold = 3
    private val consecutiveNetworkFailures = AtomicInteger(0)
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never fails, and at most one pending
     * signal waits for a slow collector.
     */
    private val networkFailureFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Lazy, so the system service is fetched from the application context only on first use.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.applicationContext.getSystemService(ConnectivityManager::class.java)
    }

    private fun reportNetworkFailure() {
        // The guard stops counting at the threshold, so the signal fires only on that transition.
        // For example, failures 1, 2 and 3 emit at 3. A fourth failure sees a count of 3 and does
        // nothing until a success sets it back to 0.
        if (consecutiveNetworkFailures.get() < consecutiveFailureThreshold) {
            val noNetworkCount = consecutiveNetworkFailures.incrementAndGet()
            if (noNetworkCount >= consecutiveFailureThreshold) {
                // With no replay, this emission is lost if no collector is subscribed to take it.
                networkFailureFlow.tryEmit(Unit)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            val response = chain.proceed(chain.request())
            if (response.isSuccessful) {
                consecutiveNetworkFailures.set(0)
            } else {
                reportNetworkFailure()
            }
            response
        } catch (e: Throwable) {
            reportNetworkFailure()
            // Rethrowing keeps the original error visible to the caller; only the count is updated
            // here.
            throw e
        }

    override fun networkCallsFailing(): Flow<Unit> =
        networkFailureFlow

    private fun networkCallbackMonitorFlow(): Flow<Unit> {
        val networkCallback =
            callbackFlow {
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        trySend(Unit)
                    }
                    override fun onLost(network: Network) {
                        trySend(Unit)
                    }
                }.also { callback ->
                    val networkRequest =
                        NetworkRequest.Builder().addCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET,
                        ).build()
                    connectivityManager.registerNetworkCallback(
                        networkRequest,
                        callback,
                    )
                    awaitClose {
                        connectivityManager.unregisterNetworkCallback(callback)
                    }
                }
            }.drop(if (hasValidNetworkConnection()) 1 else 0)

        // Errors are caught and not rethrown, so collectors see the flow complete normally instead
        // of failing.
        return networkCallback.catch { e ->
            Objects.toString(e)
            Logger.f()
        }
    }

    override fun networkInterfaceChanged(): Flow<Unit> =
        flow {
            // After 40 emissions, take cancels the upstream, which runs awaitClose and unregisters
            // the callback.
            networkCallbackMonitorFlow().take(
                40,
            ).collect {
                emit(it)
            }
        }

    @Suppress("DEPRECATION")
    override fun hasValidNetworkConnection(): Boolean {
        // No active network yields null and falls through to false; otherwise the result is that
        // network's isConnected value.
        connectivityManager.activeNetworkInfo?.apply {
            return isConnected
        }
        return false
    }
}
