/*
 * Rx server base for ReachabilityMonitor: subclasses supply reachability, and callStream routes a
 * matching service and method to it, converting the Empty payload in and each Reachability message
 * out as bytes. The single and sync entry points have no methods to route to and always throw.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import com.spotify.esperanto.esperanto.ServiceBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

public abstract class ReachabilityMonitorService : ServiceBase {
    public override val name: String
        get() = "spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor"

    public abstract fun reachability(request: Empty): Observable<Reachability>

    /**
     * Throws synchronously rather than returning a failed Single: a wrong service reports a
     * mismatch, anything else an unknown method.
     */
    public override fun callSingle(
        service: String,
        method: String,
        payload: ByteArray,
    ): Single<ByteArray> = when {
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
    ): Observable<ByteArray> = when {
        // For example, callStream(name, "reachability", bytes) reaches the else branch; a
        // malformed payload makes Empty.parseFrom throw before any Observable exists.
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
        else -> this.reachability(Empty.parseFrom(payload)).map { it.toByteArray() }
    }

    /**
     * Mirrors callSingle's checks; no method here can be served synchronously.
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
