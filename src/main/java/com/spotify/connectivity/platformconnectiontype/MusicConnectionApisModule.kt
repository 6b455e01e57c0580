package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor
import com.spotify.connectivity.reachabilitypropertiesapi.ShouldUseReachabilityMonitor

import io.reactivex.rxjava3.core.Observable

import javax.inject.Provider

/**
 * Provides the connection apis and the connection type observable.
 */
object MusicConnectionApisModule {

    fun provideConnectionApis(
        flightModeEnabledMonitor: Provider<@JvmSuppressWildcards FlightModeEnabledMonitor>,
        mobileDataDisabledMonitor: Provider<@JvmSuppressWildcards MobileDataDisabledMonitor>,
        spotifyConnectivityManager: Provider<@JvmSuppressWildcards SpotifyConnectivityManager>,
        @ShouldUseReachabilityMonitor
        shouldUseReachabilityMonitor: Boolean,
        reachabilityMonitorConnectionApis: Provider<@JvmSuppressWildcards ReachabilityMonitorConnectionApis>
    ): ConnectionApis {
        // The flag picks the implementation. The dependencies are wrapped in Provider, so only the
        // chosen branch calls get() and the other side's dependencies are never requested.
        return if (shouldUseReachabilityMonitor) {
            reachabilityMonitorConnectionApis.get()
        } else {
            // A new ConnectionApisImpl is built every time this branch runs.
            ConnectionApisImpl(
                flightModeEnabledMonitor.get(),
                mobileDataDisabledMonitor.get(),
                spotifyConnectivityManager.get()
            )
        }
    }

    fun provideConnectionTypeObservable(
        connectionApis: ConnectionApis
    ): Observable<ConnectionType> {
        // Reads from the injected ConnectionApis rather than from a specific implementation.
        return connectionApis.getConnectionTypeObservable()
    }
}
