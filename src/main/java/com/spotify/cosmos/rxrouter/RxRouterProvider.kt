/*
 * Contract for obtaining an RxRouter given an Android Lifecycle to attach it to.
 */
package com.spotify.cosmos.rxrouter

import androidx.lifecycle.Lifecycle

interface RxRouterProvider {
    fun provideWithLifecycle(lifecycle: Lifecycle): RxRouter
}
