/*
 * Contract for connecting callbacks that receive a ServiceProxy or learn it became unavailable.
 */
package com.spotify.cosmos.servicebasedrouter

import common.ScopeConnection

internal interface ScopeCallbackConnector {
    fun connect(onAvailable: Function1<ServiceProxy, Unit>, onBecomeUnavailable: Function0<Unit>): ScopeConnection
}
