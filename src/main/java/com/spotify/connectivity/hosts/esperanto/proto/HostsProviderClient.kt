package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import io.reactivex.rxjava3.core.Observable

/**
 * Java client stub definition for HostsProvider
 */
interface HostsProviderClient {
    /**
     * @param request ServiceType
     * @return Host
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun host(request: EsServiceType.ServiceType): EsHost.Host

    /**
     * @param request com.google.protobuf.Empty
     * @return Observable<Hosts>
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun hosts(request: Empty): Observable<EsHosts.Hosts>

    /**
     * @param request ConnectionError
     * @return Empty
     *
     * @exception InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun reportConnectionError(request: EsConnectionError.ConnectionError): Empty
}
