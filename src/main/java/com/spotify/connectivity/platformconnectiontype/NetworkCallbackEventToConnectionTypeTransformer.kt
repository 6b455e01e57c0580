/*
 * Maps a stream of NetworkCallbackEvents to ConnectionTypes. The last computed type is kept in a
 * mutable field, and each event either updates it or leaves it alone. After every event the
 * field's current value is emitted. That field is shared by every stream this instance transforms,
 * and getCurrentConnectionType reads it from outside.
 */
package com.spotify.connectivity.platformconnectiontype

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.spotify.connectivity.connectiontype.ConnectionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

internal class NetworkCallbackEventToConnectionTypeTransformer(
    val context: Context,
    val connectivityUtil: ConnectivityUtil
) :
    ObservableTransformer<NetworkCallbackEvent, ConnectionType> {
    private var _currentConnectionType = ConnectionType.CONNECTION_TYPE_NONE

    fun getCurrentConnectionType() = _currentConnectionType

    @SuppressLint("NewApi")
    private fun NetworkCallbackEvent.toConnectionType() =
        when (this) {
            is NetworkAvailable -> {
                // On API 26 and above an availability event leaves the type unchanged, so the
                // previous value is emitted again. Only a capabilities change then sets a new
                // type.
                if (Build.VERSION.SDK_INT <
                    Build.VERSION_CODES.O
                ) {
                    _currentConnectionType = connectivityUtil.getConnectionType(context, network)
                } else Unit
            }

            is NetworkCapabilitiesChanged -> {
                _currentConnectionType = connectivityUtil.getConnectionType(capabilities)
            }

            is NetworkLost -> {
                // A lost network always resets the type to NONE, whatever the earlier events were.
                _currentConnectionType = ConnectionType.CONNECTION_TYPE_NONE
            }
        }.let {
            _currentConnectionType
        }

    override fun apply(
        upstream: Observable<NetworkCallbackEvent>
    ): ObservableSource<ConnectionType> =
        upstream.map { networkCallbackEvent ->
            networkCallbackEvent.toConnectionType()
        }
}
