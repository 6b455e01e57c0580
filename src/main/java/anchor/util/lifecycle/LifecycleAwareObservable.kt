package anchor.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Provides LiveData-like functionality that is lifecycle aware and thread-safe.
 * @param T The type of the associated observable value
 */
class LifecycleAwareObservable<T> {

    // Wraps an observer and tracks whether its owner is active
    inner class LifecycleBoundObserver(val observer: Observer<T>) : LifecycleEventObserver {

        /**
         * Stays false until the owner reaches STARTED, and is false again while it is stopped.
         * Values set before the first start are not delivered and are not replayed later.
         */
        var active = false

        // Once the owner has started, values set while it is stopped are kept and handed over, in
        // order, when it starts again.
        var started = false
        val missed = mutableListOf<T>()

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // Stop delivering values to this destroyed observer
                active = false

                // Remove the observer from the lifecycle right away
                source.lifecycle.removeObserver(this)
                observers.remove(observer, this)
            } else {
                active = source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                if (active) {
                    started = true
                    while (missed.isNotEmpty()) observer.onChanged(missed.removeAt(0))
                }
            }
        }
    }

    /**
     * Keyed by the caller's observer, so observing the same observer again replaces its entry.
     */
    val observers = ConcurrentHashMap<Observer<T>, LifecycleBoundObserver>()

    /**
     * The latest value assigned to this observable
     */
    var value: T? = null
        set(value) {
            field = value

            // ConcurrentHashMap lets this loop run while onStateChanged removes destroyed
            // observers.
            for ((observer, details) in observers) {
                if (details.active) {
                    observer.onChanged(value as T)
                } else if (details.started) {
                    details.missed.add(value as T)
                }
            }
        }

    /**
     * Sends a value to the active observers.
     */
    fun send(value: T) {
        this.value = value
    }

    /** [send], under the name some screens call it by. */
    fun updateValue(value: T) = send(value)

    fun emit(value: T) = send(value)

    /**
     * Observe the value with lifecycle awareness
     * @param owner A lifecycle owner to manage checking if the observer has been destroyed
     * @param observer The observer to add
     */
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // We don't want to actually add anything if the owner is already destroyed
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // Create a lifecycle observer associated with this observable
        val lifecycleObserver = LifecycleBoundObserver(observer)
        // Adding an observer replays lifecycle events up to the current state, so active is set
        // here if the owner is already started.
        owner.lifecycle.addObserver(lifecycleObserver)

        // Add the listener to our map so we can update it on value dispatches
        observers[lifecycleObserver.observer] = lifecycleObserver
    }

    /** Stops handing values to [observer]. */
    fun removeObserver(observer: Observer<T>) {
        observers.remove(observer)
    }

    /**
     * Observe the value with lifecycle awareness forever, use with caution
     * @param observer The observer to add
     */
    fun observeForever(observer: Observer<T>) {
        val lifecycleObserver = LifecycleBoundObserver(observer)
        // No lifecycle drives this entry, so it stays active and is never removed.
        lifecycleObserver.active = true
        observers[lifecycleObserver.observer] = lifecycleObserver
    }
}
