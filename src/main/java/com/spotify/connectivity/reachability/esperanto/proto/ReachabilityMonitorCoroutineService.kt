/*
 * Server-side base for the coroutine ReachabilityMonitor: a subclass implements reachability, and
 * the framework's entry points route requests to it by service and method name. Only callStream
 * can succeed, decoding the payload as Empty and re-encoding each emitted Reachability to bytes;
 * the unary entry points always throw.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import com.spotify.esperanto.esperanto.CoroutineServiceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class ReachabilityMonitorCoroutineService : CoroutineServiceBase {
    public override val name: String
        get() = "spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor"

    public abstract fun reachability(request: Empty): Flow<Reachability>

    /**
     * Every call throws: a foreign service name reports a mismatch, and any method on this service
     * is reported as unknown because it has no unary methods.
     */
    public override suspend fun callSingle(
        service: String,
        method: String,
        payload: ByteArray,
    ): ByteArray = when {
        service != name -> throw RuntimeException("Attempted to access mismatched ["
                + service
                + "], but this service is ["
                + name
                + ']')
        else -> throw RuntimeException("Attempted to access unknown method. ["
                + service
                + ':'
                + method
                + ']')
    }

    public override fun callStream(
        service: String,
        method: String,
        payload: ByteArray,
    ): Flow<ByteArray> = when {
        // The service check comes first, so a call naming both a wrong service and a wrong method
        // reports the mismatch.
        service != name -> throw RuntimeException("Attempted to access mismatched ["
                + service
                + "], but this service is ["
                + name
                + ']')
        method != "reachability" -> throw RuntimeException("Attempted to access unknown method. ["
                + service
                + ':'
                + method
                + ']')
        else -> {
            // A malformed payload makes Empty.parseFrom throw here, synchronously from callStream,
            // before any Flow is returned; reachability itself is also called eagerly, not on
            // collection.
            val stream = this.reachability(Empty.parseFrom(payload))
            object : Flow<ByteArray> {
                override suspend fun collect(collector: FlowCollector<ByteArray>) {
                    // Each Reachability is serialized with toByteArray and passed downstream in
                    // order, so three status updates become three byte arrays.
                    stream.collect(object : FlowCollector<Reachability> {
                        override suspend fun emit(value: Reachability) {
                            val it: Reachability = value
                            collector.emit(it.toByteArray())
                        }
                    })
                }
            }
        }
    }

    /**
     * Same checks and failures as callSingle, but without suspending.
     */
    public override fun callSync(
        service: String,
        method: String,
        payload: ByteArray,
    ): ByteArray = when {
        service != name -> throw RuntimeException("Attempted to access mismatched ["
                + service
                + "], but this service is ["
                + name
                + ']')
        else -> throw RuntimeException("Attempted to access unknown method. ["
                + service
                + ':'
                + method
                + ']')
    }
}
