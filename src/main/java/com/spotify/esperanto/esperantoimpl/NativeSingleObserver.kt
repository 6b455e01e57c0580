/*
 * RxJava SingleObserver whose subscribe, success and error signals are all handled in native code.
 * It can only be constructed from within this module.
 */
package com.spotify.esperanto.esperantoimpl

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

public class NativeSingleObserver<T : Any> internal constructor() : SingleObserver<T> {
    private var nThis: Long = 0
    
    private external fun destroy()
    
    public override external fun onError(error: Throwable)
    
    public override external fun onSubscribe(disposable: Disposable)
    
    public override external fun onSuccess(data: T)
}
