/*
 * Coroutine client that opens the reachability byte stream through the transport-backed base class
 * and wraps it in a Flow that decodes each payload into a Reachability.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import com.spotify.esperanto.esperanto.CoroutineClientBase
import com.spotify.esperanto.esperanto.CoroutineTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Base64

internal class ReachabilityMonitorCoroutineClientImpl(
    private val transport: CoroutineTransport,
) : CoroutineClientBase(transport), ReachabilityMonitorCoroutineClient {
    public override fun reachability(request: Empty): Flow<Reachability> {
        // callStream is invoked once, when reachability is called; each collection of the returned
        // Flow then collects this same stream object again.
        val stream = this.callStream("spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor",
            "reachability", request)
        return object : Flow<Reachability> {
            override suspend fun collect(collector: FlowCollector<Reachability>) {
                stream.collect(object : FlowCollector<ByteArray> {
                    override suspend fun emit(value: ByteArray) {
                        val it: ByteArray = value
                        // Parsing happens per element on the collector's coroutine; a bad payload
                        // throws a RuntimeException carrying the Base64 bytes, which escapes emit
                        // and ends collection of both flows.
                        collector.emit(try {
                            Reachability.parseFrom(it)
                        } catch (e: Exception) {
                            val encodedData = Base64.getEncoder().encodeToString(it)
                            throw RuntimeException("Unable to parse data as com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability: '${encodedData}' (Base64)",
                                e)
                        })
                    }
                })
            }
        }
    }
}
