/*
 * Callback that receives a native stream's chunks and its cancellation handle; cancel stops the
 * stream through that handle.
 */
package com.spotify.esperanto.esperantoimpl

import com.spotify.esperanto.esperanto.CoroutineCancellable

public interface StreamCallback {
    public abstract fun send(chunk: ByteArray)
    
    public abstract fun cancel()
    
    public abstract fun setCancellable(cancellable: CoroutineCancellable)
}
