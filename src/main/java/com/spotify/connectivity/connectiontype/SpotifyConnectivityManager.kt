package com.spotify.connectivity.connectiontype

import io.reactivex.rxjava3.core.Observable

/** The platform's view of the connection type: now, and as it changes. */
interface SpotifyConnectivityManager {
    fun getConnectionType(): ConnectionType

    fun getConnectionTypeObservable(): Observable<ConnectionType>
}
