package com.spotify.cosmos.rxrouter

import app.core.ActivityHost

interface RxRouterActivityModule {

    companion object {

        fun provideRouter(provider: RxRouterProvider, activity: ActivityHost): RxRouter {
            // Each call asks the provider for a router tied to this activity's lifecycle.
            return provider.provideWithLifecycle(activity.lifecycle)
        }
    }
}
