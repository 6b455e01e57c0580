/*
 * Supplies the connection APIs and the connection-type stream from a single reachability-monitor
 * implementation, each fetched through a Provider.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType

import io.reactivex.rxjava3.core.Observable

import javax.inject.Provider

/**
 * Provides the connection apis and the connection type observable.
 */
object AutomotiveConnectionApisModule {

    fun provideConnectionApis(
        reachabilityMonitorConnectionApis: Provider<@kotlin.jvm.JvmSuppressWildcards ReachabilityMonitorConnectionApis>
    ): ConnectionApis {
        return reachabilityMonitorConnectionApis.get()
    }

    fun provideConnectionTypeObservable(
        reachabilityMonitorConnectionApis: Provider<@kotlin.jvm.JvmSuppressWildcards ReachabilityMonitorConnectionApis>
    ): Observable<ConnectionType> {
        // Calls get() again rather than reusing the instance from provideConnectionApis, so
        // whether both return the same object depends on the Provider's scope.
        return reachabilityMonitorConnectionApis.get().getConnectionTypeObservable()
    }

}
