/*
 * Supplies connection APIs: the connection-type stream is read from the given ConnectionApis, and
 * that ConnectionApis is the reachability-monitor implementation, returned unchanged.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType
import io.reactivex.rxjava3.core.Observable

object ConnectionApisModule {

    fun provideConnectionTypeObservable(connectionApis: ConnectionApis): Observable<ConnectionType> {
        return connectionApis.getConnectionTypeObservable();
    }

    fun provideConnectionApis(
        reachabilityMonitorConnectionApis: ReachabilityMonitorConnectionApis,
    ): ConnectionApis {
        return reachabilityMonitorConnectionApis;
    }
}
