/*
 * Rx client that sends the empty request through the inherited callStream and decodes each
 * returned byte payload into a Reachability message.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import com.spotify.esperanto.esperanto.ClientBase
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import java.util.Base64

internal class ReachabilityMonitorClientImpl(
    private val transport: Transport,
) : ClientBase(transport), ReachabilityMonitorClient {
    public override fun reachability(request: Empty): Observable<Reachability> =
        this.callStream("spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor",
            "reachability", request).map {
            // A payload that fails to parse is rethrown with its bytes in Base64 in the message;
            // since this happens inside map, the Observable terminates with that error and later
            // payloads are not delivered.
            try {
                Reachability.parseFrom(it)
            } catch (e: Exception) {
                val encodedData = Base64.getEncoder().encodeToString(it)
                throw RuntimeException("Unable to parse data as com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability: '${encodedData}' (Base64)",
                    e)
            }
        }
}
