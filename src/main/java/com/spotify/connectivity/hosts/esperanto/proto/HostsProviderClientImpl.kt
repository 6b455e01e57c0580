/*
 * Implements the blocking and Observable HostsProvider client on top of ClientBase. Each method
 * sends its request with the HostsProvider service ID and a method name, then parses the returned
 * bytes into the expected protobuf type. When parsing fails, the raw bytes are Base64-encoded into
 * the message of a RuntimeException, which keeps the parse error as its cause.
 */
package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.ClientBase
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import java.util.Base64

/**
 * Java client stub implementation for HostsProvider with requested transport.
 *
 * @see com.spotify.connectivity.hosts.esperanto.proto.createHostsProviderClient
 */
internal class HostsProviderClientImpl : ClientBase, HostsProviderClient {
    private val transport: Transport

    constructor(transport: Transport) : super(transport) {
        this.transport = transport
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun host(request: EsServiceType.ServiceType): EsHost.Host {
        // callSync returns the whole serialized reply as bytes, and the service ID matches the one
        // in EsHostsProviderEsperantoDescriptor.
        val serializedResponse =  callSync(
            "spotify.connectivity.hosts.esperanto.proto.HostsProvider",
            "host",
            request
        )
        // Every parse exception, InvalidProtocolBufferException included, is rethrown as an
        // unchecked exception with the payload attached for diagnosis.
        return try {
            EsHost.Host.parseFrom(serializedResponse)
        } catch (e: Exception) {
            val hex = Base64.getEncoder().encodeToString(serializedResponse)
            throw RuntimeException("Unable to parse data as com.spotify.connectivity.hosts.esperanto.proto.EsHost.Host: '$hex' (Base64)", e)
        }
    }
    @Throws(InvalidProtocolBufferException::class)
    override fun hosts(request: Empty): Observable<EsHosts.Hosts> {
        val serializedResponse = callStream(
            "spotify.connectivity.hosts.esperanto.proto.HostsProvider",
            "hosts",
            request
        )
        // Parsing runs once per emitted message, and a throw inside map ends the Observable with
        // onError, so one bad message stops the stream.
        return serializedResponse.map {
            try {
                EsHosts.Hosts.parseFrom(it)
            } catch (e: Exception) {
                val hex = Base64.getEncoder().encodeToString(it)
                throw RuntimeException("Unable to parse data as com.spotify.connectivity.hosts.esperanto.proto.EsHosts.Hosts: '$hex' (Base64)", e)
            }
        }
    }
    @Throws(InvalidProtocolBufferException::class)
    override fun reportConnectionError(request: EsConnectionError.ConnectionError): Empty {

        val serializedResponse = callSync(
            "spotify.connectivity.hosts.esperanto.proto.HostsProvider",
            "reportConnectionError",
            request
        )

        return try {
            // Even an Empty reply is parsed, so malformed bytes still raise an exception here.
            Empty.parseFrom(serializedResponse)
        } catch (e: Exception) {
            val hex = Base64.getEncoder().encodeToString(serializedResponse)
            throw RuntimeException("Unable to parse data as com.google.protobuf.Empty: '$hex' (Base64)", e)
        }
    }
}
