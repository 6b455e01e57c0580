/*
 * Holds a single value, possibly null, and pushes each assignment synchronously to registered
 * observers whose wrapper is active. Observers sit in a concurrent map keyed by the Observer
 * itself, each wrapped in a LifecycleBoundObserver whose isActive flag gates delivery. Forever
 * observers are active at once. Lifecycle-bound ones wait for a state of STARTED or later and are
 * unbound on DESTROYED. New observers never receive the current value, only later assignments.
 */
package anchor.util

import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

class LifecycleAwareObservable<T: Any?> {

    // works like LiveData, but the value may be null

    private val observers = ConcurrentHashMap<Observer<T>, LifecycleBoundObserver>()
    var value: T? = null
        set(value) {
            field = value
            // Notifies on the assigning thread, even when the new value equals the old one.
            notifyObservers(value)
        }

    val hasObservers: Boolean
        get() = observers.isNotEmpty()

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // A destroyed owner gets no wrapper and no map entry.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // ignore
            return
        }
        val wrapper = LifecycleBoundObserver(observer)
        bindObserver(owner, wrapper)
    }

    fun observeForever(observer: Observer<T>) {
        val wrapper = LifecycleBoundObserver(observer)
        wrapper.isActive = true
        // Keyed by observer, so adding the same observer again replaces its wrapper.
        observers.put(wrapper.observer, wrapper)
    }


    fun removeObserver(owner: LifecycleOwner, observer: Observer<T>) {
        val existing = observers[observer]
        if (existing != null) {
            owner.getLifecycle().b(existing)
        }
        observers.remove(observer)
    }

    /**
     * The only way to drop an observeForever registration; the wrapper is not passed to any
     * owner's lifecycle here.
     */
    fun removeObserver(observer: Observer<T>) {
        observers.remove(observer)
    }

    private fun notifyObservers(value: T?) {
        observers.forEach { (key, wrapper) ->
            if (wrapper.isActive) {
                key.onChanged(value)
            }
        }
    }

    private fun bindObserver(owner: LifecycleOwner, wrapper: LifecycleBoundObserver) {
        owner.getLifecycle().a(wrapper)
        observers.put(wrapper.observer, wrapper)
    }

    private fun unbindObserver(owner: LifecycleOwner, wrapper: LifecycleBoundObserver) {
        owner.getLifecycle().b(wrapper);
        observers.remove(wrapper.observer, wrapper);
    }

    inner class LifecycleBoundObserver(val observer: Observer<T>):
            GenericLifecycleObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (owner.getLifecycle().currentState == Lifecycle.State.DESTROYED) {
                isActive = false
                unbindObserver(owner, this)
            } else if (owner.getLifecycle().currentState.isAtLeast(Lifecycle.State.STARTED)) {
                isActive = true
            }
        }

        /**
         * Starts false, so a lifecycle-bound observer receives nothing until a state change at
         * STARTED or later.
         */
        var isActive = false
    }
}
