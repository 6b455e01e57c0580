/*
 * Exposes one shared stream of the remote native router, obtained by binding a fixed test service.
 * Binding starts with the first subscription, on mainScheduler. With replay(1) and refCount, later
 * subscribers get the latest router from the same binding. Disposing the last subscriber unbinds
 * the service.
 */
package com.spotify.cosmos.servicebasedrouterimpl

import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.core.Assertions
import app.core.ServiceBinder
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class RxCosmos(
    private val mainScheduler: Scheduler,
    private val context: Context,
    serviceBinder: ServiceBinder,
) {
    private var serviceBinder: ServiceBinder? = serviceBinder

    /**
     * This is built at construction, but nothing binds until someone subscribes, because the
     * create block runs once per subscription.
     */
    private val nativeRouterObservable: Observable<RemoteNativeRouter> = makeRouterObservable()

    private fun makeRouterObservable(): Observable<RemoteNativeRouter> {
        return bindService()
            .map {
                Assertions.checkNotNull(it)
                // A binder of any other type makes this cast throw, which ends the stream with an
                // error.
                it as RemoteNativeRouter
            }
            .subscribeOn(mainScheduler)
            .replay(1)
            .refCount()
    }

    fun bindService(): Observable<IBinder> {
        // Each run creates its own connection and binding, and the sharing in makeRouterObservable
        // keeps this to one at a time.
        return Observable.create<IBinder> {
            val connection = BoundServiceConnection(it)
            val intent = Intent("com.spotify.mobile.service.action.COSMOS_PROXY")
                .setClassName(
                    context,
                    "com.spotify.musicappplatform.state.foregroundkeeperservice.testing.CassetteTestService"
                )
            context.startService(intent)
            // The connection emits the service's binder; the binding is dropped with the stream.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            it.setCancellable { context.unbindService(connection) }
            // serviceBinder is the one passed to the constructor.
            serviceBinder!!
        }
    }

    val router: Observable<RemoteNativeRouter>
        get() = nativeRouterObservable
}
