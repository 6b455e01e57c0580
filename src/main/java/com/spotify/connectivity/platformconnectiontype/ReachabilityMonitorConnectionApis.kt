/*
 * Adapts a coroutine-based reachability monitor to the ConnectionApis interface, which offers both
 * one-shot queries and RxJava observables. The one-shot methods block the calling thread on
 * currentReachability(), while the observable methods map the reachability flow and convert it
 * with asObservable(). Two private extension functions turn each Reachability value into a
 * connection type or a mobile-data flag.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType
import com.spotify.connectivity.reachability.NetworkCapability
import com.spotify.connectivity.reachability.NotReachableReason
import com.spotify.connectivity.reachability.Reachability
import com.spotify.connectivity.reachability.ReachabilityMonitor

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.asObservable

class ReachabilityMonitorConnectionApis(
    private val reachabilityMonitor: ReachabilityMonitor,
) : ConnectionApis {

    override fun getConnectionType(): ConnectionType {
        // runBlocking holds the calling thread until currentReachability() returns, so calling
        // this from a thread that must stay responsive stalls that thread.
        return runBlocking { reachabilityMonitor.currentReachability().asConnectionType() }
    }

    override fun getConnectionTypeObservable(): Observable<ConnectionType> {
        // Each emitted Reachability is mapped as it arrives, and the flow is only collected while
        // the returned Observable has a subscriber.
        return reachabilityMonitor.reachability().map { it.asConnectionType() }.asObservable()
    }

    override fun isConnected(): Boolean {
        return runBlocking { reachabilityMonitor.currentReachability() is Reachability.Reachable }
    }

    override fun isConnectedObservable(): Observable<Boolean> {
        return reachabilityMonitor.reachability()
            .map { it is Reachability.Reachable }
            .asObservable()
    }

    override fun isMobileDataDisabled(): Boolean {
        val reachability = runBlocking { reachabilityMonitor.currentReachability() }
        return reachability.mobileDataIsDisabled()
    }

    override fun isMobileDataDisabledObservable(): Observable<Boolean> {
        return reachabilityMonitor.reachability()
            .map { it.mobileDataIsDisabled() }
            .asObservable()
    }

    override fun isPermanentlyOffline(): Boolean {
        val reachability = runBlocking { reachabilityMonitor.currentReachability() }
        return reachability.mobileDataIsDisabled()
    }

    override fun isPermanentlyOfflineObservable(): Observable<Boolean> =
        reachabilityMonitor.reachability()
            .map { it.mobileDataIsDisabled() }
            .asObservable()

    private fun Reachability.asConnectionType(): ConnectionType = when (this) {
        is Reachability.NotReachable -> ConnectionType.CONNECTION_TYPE_NONE
        is Reachability.Reachable -> when {
            // Only a non-null capability set that lacks CELLULAR gives WLAN; null capabilities
            // make the comparison null == false, which is false, so they fall through to 4G, as
            // does any set that contains CELLULAR.
            this.capabilities?.contains(NetworkCapability.CELLULAR) == false ->
                ConnectionType.CONNECTION_TYPE_WLAN

            else ->
                ConnectionType.CONNECTION_TYPE_4G
        }
    }

    /**
     * True only when unreachable because of NoInternet with mobileDataDisabled set; reachable
     * states and any other reason give false.
     */
    private fun Reachability.mobileDataIsDisabled() =
        when (this) {
            is Reachability.NotReachable -> reason.let { reason ->
                reason is NotReachableReason.NoInternet && reason.mobileDataDisabled
            }

            else -> false
        }
}
