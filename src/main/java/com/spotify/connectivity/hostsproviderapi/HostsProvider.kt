/*
 * Declares a source of backend RPC host names: a stream of changes, the current value, and a way
 * to report connection failures.
 */
package com.spotify.connectivity.hostsproviderapi

import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow

interface HostsProvider {
    @Throws(InvalidProtocolBufferException::class)
    fun backendRpcHost(): Flow<String>

    @Throws(InvalidProtocolBufferException::class)
    fun latestBackendRpcHost(): String

    @Throws(InvalidProtocolBufferException::class)
    fun reportConnectionError()
}
