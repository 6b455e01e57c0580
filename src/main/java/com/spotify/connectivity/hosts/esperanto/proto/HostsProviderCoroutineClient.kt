package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin coroutines client stub definition for HostsProvider
 */
interface HostsProviderCoroutineClient {
    /**
     * @param request already parsed type.
     *
     * @return already parsed type.
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun hostSync(request: EsServiceType.ServiceType): EsHost.Host

    /**
     * @param request already parsed type.
     *
     * @return already parsed type.
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun hosts(request: Empty): Flow<EsHosts.Hosts>
    /**
     * @param request already parsed type.
     *
     * @return already parsed type.
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun reportConnectionErrorSync(request: EsConnectionError.ConnectionError): Empty
}
