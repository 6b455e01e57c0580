package com.spotify.cosmos.servicebasedrouter

import android.os.Binder
import com.spotify.cosmos.observability.CosmosRequestObserver

/**
 * The native cosmos router, handed out as the cosmos service's Binder (RxCosmos casts the bound
 * binder to it). The request observer is one for all routers.
 */
class RemoteNativeRouter : Binder() {
    companion object {
        @Volatile
        var observer: CosmosRequestObserver = CosmosRequestObserver.NO_OP
            private set

        @JvmStatic
        fun setObserver(observer: CosmosRequestObserver) {
            this.observer = observer
        }
    }
}
