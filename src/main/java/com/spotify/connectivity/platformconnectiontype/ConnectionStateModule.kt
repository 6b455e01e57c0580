/*
 * Declares how connection-related objects are obtained. It has an abstract binding from a nullable
 * ConnectivityManagerEsperanto to a nullable ConnectivityManager, plus companion providers.
 * Connection state comes from mapping the reachability monitor's stream.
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
import io.reactivex.rxjava3.core.Observable

interface ConnectionStateModule {

    fun bindConnectivityManager(connectivityManagerEsperanto: ConnectivityManagerEsperanto?): ConnectivityManager?

    companion object {

        fun provideConnectionState(reachabilityMonitor: ReachabilityMonitor):
            Observable<ConnectionState> =
            ConnectionStateObservable.create(reachabilityMonitor)

        // The policy client runs over a Cosmos transport whose lambda passes each request to
        // rxRouter.resolve, so the router is reached only when the client sends something.
        fun provideConnectivityPolicyClient(rxRouter: RxRouter): ConnectivityPolicyClient =
            createConnectivityPolicyClient(
                CosmosTransport(EsperantoRxRouter { request -> rxRouter.resolve(request) },),
            )
    }
}
