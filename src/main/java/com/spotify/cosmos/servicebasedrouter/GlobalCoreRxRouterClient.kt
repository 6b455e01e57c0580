/*
 * Once connected, subscribes to a stream of RemoteNativeRouter instances, delivers them on the
 * main scheduler and reports each one as a connected RemoteNativeRxRouter.
 */
package com.spotify.cosmos.servicebasedrouter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import core.DisposableRef

class GlobalCoreRxRouterClient(
        private val nativeRouterObservable: Observable<RemoteNativeRouter>,
        private val mainScheduler: Scheduler
) : RxRouterClient() {

    private val disposableRef = DisposableRef()

    override fun connect() {
        super.connect()
        // Every router the stream emits causes another notifyOnConnected call.
        disposableRef.reference.set(nativeRouterObservable
                .observeOn(mainScheduler)
                .subscribe { router -> notifyOnConnected(RemoteNativeRxRouter(router, false)) }
        )
    }

    override fun disconnect() {
        super.disconnect()
        // Clears the stored subscription after the base class has run its disconnect.
        disposableRef.reference.set(null)
    }
}
