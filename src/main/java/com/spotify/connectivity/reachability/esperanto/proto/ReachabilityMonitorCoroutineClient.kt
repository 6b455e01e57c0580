/*
 * Coroutine contract for the reachability call: an empty request yields a Flow of Reachability
 * messages.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.reachability.esperanto.proto.EsReachability.Reachability
import kotlinx.coroutines.flow.Flow

public interface ReachabilityMonitorCoroutineClient {
    public fun reachability(request: Empty): Flow<Reachability>
}
