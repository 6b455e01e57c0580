/*
 * Dagger module that exposes ConnectivityManagerEsperanto as the ConnectivityManager. It also
 * provides a single shared connection-state Observable built from a ReachabilityMonitor, and a
 * ConnectivityPolicyClient whose requests travel through the RxRouter.
 * ConnectivityManagerEsperanto's constructor takes such a client.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionState
import com.spotify.connectivity.connectiontype.ConnectivityManager
import com.spotify.connectivity.esperanto.proto.ConnectivityPolicyClient
import com.spotify.connectivity.esperanto.proto.createConnectivityPolicyClient
import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.cosmos.rxrouter.RxRouter
import com.spotify.esperanto.esperantocosmos.CosmosTransport
import com.spotify.esperanto.esperantocosmos.EsperantoRxRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton

@Module
interface MusicConnectionStateModule {
    @Binds
    @JvmSuppressWildcards
    fun bindConnectivityManager(
        connectivityManagerEsperanto: ConnectivityManagerEsperanto
    ): ConnectivityManager

    companion object {
        @Provides
        @Singleton
        @JvmSuppressWildcards
        fun provideConnectionState(reachabilityMonitor: ReachabilityMonitor): Observable<ConnectionState> {
            return ConnectionStateObservable.create(reachabilityMonitor)
        }

        /**
         * This provider is unscoped, so each injection builds a new client and transport. The
         * resolve method reference sends every request through the injected RxRouter.
         */
        @Provides
        fun provideConnectivityPolicyClient(rxRouter: RxRouter): ConnectivityPolicyClient =
            createConnectivityPolicyClient(
                transport = CosmosTransport(
                    transportRxRouter = EsperantoRxRouter(
                        rxRouter::resolve
                    )
                )
            )
    }
}
