/*
 * Exposes the connection type two ways: a direct read of the active network, and one shared
 * stream. The stream first emits a direct read, then follows the callback events as mapped by the
 * transformer, and drops repeats. replay(1).refCount() lets later subscribers share the one
 * registration and get the last type at once.
 */
package com.spotify.connectivity.platformconnectiontype

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.spotify.connectivity.connectiontype.ConnectionType
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Follows the default network through [ConnectivityManager.NetworkCallback]; the callback is
 * registered while the type stream has subscribers, and its events go through
 * [NetworkCallbackEventToConnectionTypeTransformer].
 */
class SpotifyConnectivityManagerImpl(
    private val context: Context,
    private val connectivityUtil: ConnectivityUtil,
    scheduler: Scheduler,
) : SpotifyConnectivityManager {

    /**
     * A non-null cast, so a missing service fails at construction, not on first use.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * fromCallable inside startWith defers the first read until subscription, not until this
     * property is built.
     */
    private val connectionTypeObservable: Observable<ConnectionType> =
        Observable.create<NetworkCallbackEvent> { emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                // Each callback only forwards a wrapped event; the transformer decides which type
                // each event yields.
                override fun onAvailable(network: Network) = emitter.onNext(NetworkAvailable(network))

                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
                    emitter.onNext(NetworkCapabilitiesChanged(network, capabilities))

                override fun onLost(network: Network) = emitter.onNext(NetworkLost(network))
            }
            // Registration happens inside create, so it runs once per upstream subscription, on
            // the scheduler given to subscribeOn.
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Runs when refCount loses its last subscriber, which unregisters the platform
            // callback.
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        }
            .compose(NetworkCallbackEventToConnectionTypeTransformer(context, connectivityUtil))
            .startWith(Observable.fromCallable { getConnectionType() })
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .replay(1)
            .refCount()

    /** The type of the active network, read now; none when there is no active network. */
    override fun getConnectionType(): ConnectionType {
        // With no active network, the result is none before any capabilities are checked.
        val network = connectivityManager.activeNetwork ?: return ConnectionType.CONNECTION_TYPE_NONE
        return connectivityUtil.getConnectionType(context, network)
    }

    /**
     * Every call gets the same shared instance, so all callers share one registration.
     */
    override fun getConnectionTypeObservable(): Observable<ConnectionType> = connectionTypeObservable
}
