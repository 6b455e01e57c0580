/*
 * Rx contract for the reachability call: given an empty request, it yields an Observable of
 * Reachability messages.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import io.reactivex.rxjava3.core.Observable

public interface ReachabilityMonitorClient {
    public fun reachability(request: Empty): Observable<Reachability>
}
