/*
 * Factory functions that build the Rx-based or coroutine-based reachability client around a given
 * transport, returning only the interface so the internal implementation classes stay hidden.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport

public fun createReachabilityMonitorClient(transport: Transport): ReachabilityMonitorClient = ReachabilityMonitorClientImpl(transport)

public fun createReachabilityMonitorCoroutineClient(transport: CoroutineTransport):
    ReachabilityMonitorCoroutineClient = ReachabilityMonitorCoroutineClientImpl(transport)
