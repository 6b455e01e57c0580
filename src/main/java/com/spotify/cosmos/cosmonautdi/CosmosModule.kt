/*
 * Declares Cosmos wiring: one binding exposes an RxFireAndForgetResolver as a
 * FireAndForgetResolver, and a companion provider builds an RxResolverImpl.
 */
package com.spotify.cosmos.cosmonautdi

import javax.inject.Provider as ProviderInstance
import com.spotify.cosmos.fireandforgetresolver.FireAndForgetResolver
import com.spotify.cosmos.servicebasedrouter.RxResolverImpl
import com.spotify.cosmos.servicebasedrouterimpl.RxFireAndForgetResolver
import io.reactivex.rxjava3.core.Scheduler

interface CosmosModule {
    fun bindRxFireAndForgetResolver(
        rxFireAndForgetResolver: RxFireAndForgetResolver
    ): FireAndForgetResolver

    companion object {
        /**
         * The constructor takes the router provider first, then the scheduler, then the tracker,
         * so the arguments are reordered here.
         */
        fun provideRxResolverImpl(
            ioScheduler: Scheduler,
            nativeRouterObservable: ProviderInstance<*>,
            subscriptionTracker: ProviderInstance<*>
        ): RxResolverImpl = RxResolverImpl(nativeRouterObservable, ioScheduler, subscriptionTracker)
    }
}
