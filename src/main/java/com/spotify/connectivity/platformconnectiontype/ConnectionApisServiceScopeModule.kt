/*
 * Builds the connection APIs from the flight-mode monitor, the mobile-data monitor and the
 * connectivity manager. It then derives the connection-type stream from whatever ConnectionApis is
 * passed in, so the second provider depends on the first one's result.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor

import io.reactivex.rxjava3.core.Observable

interface ConnectionApisServiceScopeModule {
    companion object {

        @JvmStatic
        fun provideConnectionApis(
            flightModeEnabledMonitor: FlightModeEnabledMonitor,
            mobileDataDisabledMonitor: MobileDataDisabledMonitor,
            spotifyConnectivityManager: SpotifyConnectivityManager
        ): ConnectionApis {
            return ConnectionApisImpl(
                flightModeEnabledMonitor,
                mobileDataDisabledMonitor,
                spotifyConnectivityManager
            )
        }

        @JvmStatic
        fun provideConnectionTypeObservable(connectionApis: ConnectionApis): Observable<ConnectionType> {
            return connectionApis.getConnectionTypeObservable()
        }
    }
}
