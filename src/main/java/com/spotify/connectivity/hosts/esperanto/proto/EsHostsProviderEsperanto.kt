package com.spotify.connectivity.hosts.esperanto.proto

import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport

/**
 * Creates Java client stub for HostsProvider with requested transport.
 *
 * @see com.spotify.connectivity.hosts.esperanto.proto.HostsProviderClient
 *
 * @param transport used transport
 * @return HostsProviderClient object with stub methods
 */
fun createHostsProviderClient(transport: Transport): HostsProviderClient {
    // The Java-style client returns blocking results, and streams come back as an RxJava
    // Observable.
    return HostsProviderClientImpl(transport)
}

/**
 * Creates Kotlin coroutine client stub for HostsProvider with requested transport.
 *
 * @see com.spotify.connectivity.hosts.esperanto.proto.HostsProviderCoroutineClient
 *
 * @param transport used transport
 * @return HostsProviderCoroutineClient object with stub methods
 */
fun createHostsProviderCoroutineClient(transport: CoroutineTransport): HostsProviderCoroutineClient {
    // The coroutine variant needs a CoroutineTransport and exposes streams as Flow.
    return HostsProviderCoroutineClientImpl(transport)
}
