package com.spotify.cosmos.rxrouter

import core.FragmentHost

interface RxRouterFragmentModule {

    companion object {

        fun provideRouter(provider: RxRouterProvider, fragment: FragmentHost): RxRouter {
            // The router follows the fragment's lifecycle rather than its host activity's.
            return provider.provideWithLifecycle(fragment.lifecycle)
        }
    }
}
