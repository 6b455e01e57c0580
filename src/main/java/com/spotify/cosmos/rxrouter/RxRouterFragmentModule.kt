/*
 * Builds an RxRouter bound to a Fragment's own lifecycle through the given provider.
 */
package com.spotify.cosmos.rxrouter

import androidx.fragment.app.Fragment

interface RxRouterFragmentModule {

    companion object {

        fun provideRouter(provider: RxRouterProvider, fragment: Fragment): RxRouter {
            return provider.provideWithLifecycle(fragment.lifecycle)
        }
    }
}
