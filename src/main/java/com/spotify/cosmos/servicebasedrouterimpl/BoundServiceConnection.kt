/*
 * Turns Android service connection callbacks into an RxJava stream: connecting emits the binder,
 * and disconnecting completes the stream.
 */
package com.spotify.cosmos.servicebasedrouterimpl

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import io.reactivex.rxjava3.core.ObservableEmitter

class BoundServiceConnection(private val iBinderEmitter: ObservableEmitter<IBinder>) :
    ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder is skipped, since RxJava rejects null items.
        if (binder == null) {
            return
        }
        iBinderEmitter.onNext(binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        iBinderEmitter.onComplete()
    }
}
