/*
 * Same callback pair as the connector, but the returned Disposable ends it.
 */
package com.spotify.cosmos.servicebasedrouter

import io.reactivex.rxjava3.disposables.Disposable

internal interface ScopeConnector {
    fun subscribe(onAvailable: Function1<ServiceProxy, Unit>, onBecomeUnavailable: Function0<Unit>): Disposable
}
