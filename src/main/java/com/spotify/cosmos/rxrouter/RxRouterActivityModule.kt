/*
 * Builds an RxRouter bound to a FragmentActivity's lifecycle by delegating to the given provider.
 */
package com.spotify.cosmos.rxrouter

import androidx.fragment.app.FragmentActivity

interface RxRouterActivityModule {

    companion object {

        fun provideRouter(provider: RxRouterProvider, activity: FragmentActivity): RxRouter {
            return provider.provideWithLifecycle(activity.lifecycle)
        }
    }
}
