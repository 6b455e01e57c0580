/*
 * Each of four facts (connection type, connectedness, disabled mobile data, permanent offline) is
 * offered both as a one-off read and as an Observable that emits as it changes.
 */
package com.spotify.connectivity.connectiontype

import io.reactivex.rxjava3.core.Observable

/** The connection's type and state, now and as they change. */
interface ConnectionApis {
    fun getConnectionType(): ConnectionType

    fun getConnectionTypeObservable(): Observable<ConnectionType>

    fun isConnected(): Boolean

    fun isConnectedObservable(): Observable<Boolean>

    fun isMobileDataDisabled(): Boolean

    fun isMobileDataDisabledObservable(): Observable<Boolean>

    fun isPermanentlyOffline(): Boolean

    fun isPermanentlyOfflineObservable(): Observable<Boolean>
}
