package livedata

import anchor.util.lifecycle.LifecycleAwareObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a screen's live values and event streams for the owner's lifecycle (written from its
 * callers); null values are not delivered.
 */
object LiveDataObservers {

    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner, Observer { value -> value?.let(observer) })
    }

    fun <T> observe(observable: LifecycleAwareObservable<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
        observable.observe(owner, Observer { value -> value?.let(observer) })
    }
}

/** An event stream observed for the owner's lifecycle; null values are not delivered. */
fun <T> LifecycleAwareObservable<T>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) =
    LiveDataObservers.observe(this, owner, observer)
