/*
 * Converts the reachability monitor's flow into an RxJava Observable of connection states.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionState
import com.spotify.connectivity.connectiontype.OfflineReason
import com.spotify.connectivity.reachability.NotReachableReason
import com.spotify.connectivity.reachability.Reachability
import com.spotify.connectivity.reachability.ReachabilityMonitor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

internal object ConnectionStateObservable {
    fun create(reachabilityMonitor: ReachabilityMonitor): Observable<ConnectionState> {
        // Reachable becomes Online, and NotReachable becomes Offline with the matching
        // OfflineReason. NoInternet is matched by type, while ForcedOffline is matched by equality
        // as a single object. The when is used as a value and has no else branch, so a new reason
        // type would stop this code from compiling until it is mapped. asObservable runs the flow
        // again for each subscriber.
        return reachabilityMonitor.reachability().map { reachability ->
            when (reachability) {
                is Reachability.Reachable -> ConnectionState.Online
                is Reachability.NotReachable -> when (reachability.reason) {
                    is NotReachableReason.NoInternet -> ConnectionState.Offline(OfflineReason.NO_INTERNET)
                    NotReachableReason.ForcedOffline -> ConnectionState.Offline(OfflineReason.FORCED_OFFLINE)
                }
            }
        }.asObservable()
    }
}
