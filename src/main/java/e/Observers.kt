package e

import anchor.util.lifecycle.LifecycleAwareObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData's values for as long as the owner lives.
 */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, Observer { observer(it) })

@JvmName("observeValueOf")
fun <T> observeValue(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeValue(lifecycleOwner, observer)

/**
 * Observes the events sent through a LifecycleAwareObservable while the owner is started.
 */
fun <T> LifecycleAwareObservable<T>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, Observer { observer(it) })

@JvmName("observeEventOf")
fun <T> observeEvent(observable: LifecycleAwareObservable<T>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    observable.observeEvent(lifecycleOwner, observer)
