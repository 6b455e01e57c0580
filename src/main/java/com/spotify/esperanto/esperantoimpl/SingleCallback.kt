/*
 * Callback that NativeCoroutineTransport passes to native code, through which a single call
 * delivers its result and hands over its cancellation handle.
 */
package com.spotify.esperanto.esperantoimpl

import com.spotify.esperanto.esperanto.CoroutineCancellable

public interface SingleCallback {
    public abstract fun resume(chunk: ByteArray)
    
    public abstract fun setCancellable(cancellable: CoroutineCancellable)
}
