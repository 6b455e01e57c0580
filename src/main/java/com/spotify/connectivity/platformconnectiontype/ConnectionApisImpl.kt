/*
 * Each answer has a read-now form and a stream form built from the same rule, so both agree. The
 * streams drop repeats wherever a mapping can turn two different inputs into one output.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.connectivity.connectiontype.ConnectionType
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * The connection type comes from the platform's connectivity manager; the device is permanently
 * offline while flight mode is on or mobile data is switched off.
 */
class ConnectionApisImpl(
    private val flightModeEnabledMonitor: FlightModeEnabledMonitor,
    private val mobileDataDisabledMonitor: MobileDataDisabledMonitor,
    private val spotifyConnectivityManager: SpotifyConnectivityManager,
) : ConnectionApis {

    override fun getConnectionType(): ConnectionType = spotifyConnectivityManager.getConnectionType()

    override fun getConnectionTypeObservable(): Observable<ConnectionType> =
        spotifyConnectivityManager.getConnectionTypeObservable()

    /**
     * Any type other than none counts as connected, so both 4G and WLAN give true.
     */
    override fun isConnected(): Boolean = getConnectionType() != ConnectionType.CONNECTION_TYPE_NONE

    /**
     * distinctUntilChanged is needed because WLAN followed by 4G maps to true and then true again;
     * without it, subscribers would get a repeated value.
     */
    override fun isConnectedObservable(): Observable<Boolean> =
        getConnectionTypeObservable().map { it != ConnectionType.CONNECTION_TYPE_NONE }.distinctUntilChanged()

    override fun isMobileDataDisabled(): Boolean = mobileDataDisabledMonitor.isMobileDataDisabled()

    override fun isMobileDataDisabledObservable(): Observable<Boolean> =
        mobileDataDisabledMonitor.isMobileDataDisabledObservable()

    /**
     * Because || short-circuits, mobile data is read only while flight mode is off.
     */
    override fun isPermanentlyOffline(): Boolean =
        flightModeEnabledMonitor.flightModeIsCurrentlyEnabled() || isMobileDataDisabled()

    /**
     * combineLatest emits nothing until both sources have emitted once. After that it re-evaluates
     * on every change of either; for example, flight mode false and then mobile data turning off
     * gives true.
     */
    override fun isPermanentlyOfflineObservable(): Observable<Boolean> =
        Observable.combineLatest(
            flightModeEnabledMonitor.flightModeIsEnabled().asObservable(),
            isMobileDataDisabledObservable(),
        ) { flightMode, mobileDataDisabled -> flightMode || mobileDataDisabled }
            .distinctUntilChanged()
}
