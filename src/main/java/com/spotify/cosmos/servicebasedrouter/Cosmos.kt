/*
 * Static entry point, callable from Java as Cosmos.setObserver, that hands a request observer to
 * RemoteNativeRouter.
 */
package com.spotify.cosmos.servicebasedrouter

import com.spotify.cosmos.observability.CosmosRequestObserver

class Cosmos {
    companion object {
        @JvmStatic
        fun setObserver(observer: CosmosRequestObserver) {
            RemoteNativeRouter.setObserver(observer)
        }
    }
}
