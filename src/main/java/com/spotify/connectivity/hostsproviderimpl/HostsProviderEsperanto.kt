/*
 * Implements the hosts provider with an Esperanto client built from the given transport. All three
 * calls target the BACKEND_RPC service type. The stream maps each hosts message to its backend RPC
 * host, the latest-host call sends one host request for that type and reads its host, and error
 * reports send a ConnectionError that wraps the same service type.
 */
package com.spotify.connectivity.hostsproviderimpl

import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.connectivity.hosts.esperanto.proto.EsConnectionError
import com.spotify.connectivity.hosts.esperanto.proto.EsServiceType
import com.spotify.connectivity.hosts.esperanto.proto.createHostsProviderClient
import com.spotify.connectivity.hostsproviderapi.HostsProvider
import com.spotify.esperanto.esperanto.Transport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HostsProviderEsperanto(
        transport: Transport
) : HostsProvider {

    private val esperantoClient = createHostsProviderClient(transport)

    @Throws(InvalidProtocolBufferException::class)
    override fun backendRpcHost(): Flow<String> {
        // The Rx stream becomes a Flow, and distinctUntilChanged drops consecutive repeats, so
        // hosts A, A, B emit only A, B.
        return esperantoClient.hosts(Empty.getDefaultInstance())
                .asFlow().map { it.backendRpcHost }.distinctUntilChanged()
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun latestBackendRpcHost(): String {
        return esperantoClient.host(
                EsServiceType.ServiceType.newBuilder().setServiceType(EsServiceType.ServiceTypeEnum.BACKEND_RPC).build()
        ).host
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun reportConnectionError() {
        esperantoClient.reportConnectionError(
                EsConnectionError.ConnectionError.newBuilder().setServiceType(
                        EsServiceType.ServiceType.newBuilder().setServiceType(EsServiceType.ServiceTypeEnum.BACKEND_RPC)
                                .build()
                ).build()
        )
    }
}
