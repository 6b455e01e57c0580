/*
 * Cancellation handle backed by native code; cancel asks the native side to cancel and then
 * releases it with destroy.
 */
package com.spotify.esperanto.esperantoimpl

import com.spotify.esperanto.esperanto.CoroutineCancellable

public class NativeCoroutineCancellable internal constructor() : CoroutineCancellable {
    private var nThis: Long = 0
    
    private external fun internalCancel()
    
    public external fun destroy()
    
    override fun cancel() {
        this.internalCancel()
        this.destroy()
    }
}
