/*
 * Supplies routers by taking one from an injected Provider and registering a
 * RouterLifecycleObserver for it on the caller's lifecycle.
 */
package com.spotify.cosmos.servicebasedrouter

import com.spotify.cosmos.rxrouter.RxRouter
import com.spotify.cosmos.rxrouter.RxRouterProvider

import androidx.lifecycle.Lifecycle
import javax.inject.Provider as ProviderInstance

class CosmosServiceRxRouterProvider(
        private val routerFactory: ProviderInstance<*>
) : RxRouterProvider {

    /**
     * The factory must return a CosmosServiceRxRouter, or the cast throws ClassCastException.
     */
    override fun provideWithLifecycle(lifecycle: Lifecycle): RxRouter = (routerFactory.get() as CosmosServiceRxRouter).apply {
        lifecycle.addObserver(RouterLifecycleObserver(this))
    }
}
