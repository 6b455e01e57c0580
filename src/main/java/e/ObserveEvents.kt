package e

import anchor.util.lifecycle.LifecycleAwareObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Hands each event of this observable to [observer] while [owner] is active (written from its callers). */
fun <T> LifecycleAwareObservable<T>.observeEvents(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, Observer { observer(it) })

/** Hands each value of this live data to [observer] while [owner] is active. */
fun <T> LiveData<T>.observeEvents(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, Observer { observer(it) })

/** The free form: hands each event of [observable] to [observer] while this owner is active. */
fun <T> LifecycleOwner.observeEvents(observable: LifecycleAwareObservable<T>, observer: (T) -> Unit) =
    observable.observe(this, Observer { observer(it) })
