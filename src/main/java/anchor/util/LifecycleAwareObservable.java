/*
 * Keeps the latest value and a map from each observer to a wrapper whose active flag decides
 * whether setValue delivers to it. observe ties a wrapper to an owner's lifecycle: the wrapper
 * turns active at STARTED or later and unregisters itself on DESTROYED. observeForever marks its
 * wrapper active at once. New observers are not sent the current value; they only see later
 * setValue calls.
 */
package anchor.util;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lifecycle aware observable that allows us to eliminate data observer leaks.
 */
public final class LifecycleAwareObservable<T> {
    public final class LifecycleBoundObserver implements GenericLifecycleObserver {
        public final Observer<T> observer;
        public boolean active;

        public LifecycleBoundObserver(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // This is the only place active goes back to false. An owner that is stopped but not
            // destroyed keeps receiving values.
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                active = false;
                source.getLifecycle().removeObserver(this);
                // The two-argument remove deletes the entry only while it still maps to this
                // wrapper, so a newer wrapper registered later for the same observer is left in
                // place.
                LifecycleAwareObservable.this.observers.remove(observer, this);
            } else if (source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                active = true;
            }
        }
    }

    public T value;
    public final ConcurrentHashMap<Observer<T>, LifecycleBoundObserver> observers = new ConcurrentHashMap<>();

    /**
     * Adds a limited scope observer to the block. This observer will be destroyed when the
     * provided lifecycle owner is destroyed
     */
    public final void observe(LifecycleOwner owner, Observer<T> observer) {
        // Registering against a destroyed owner is a no-op, because no DESTROYED event would ever
        // come to remove the entry.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        LifecycleBoundObserver lifecycleBoundObserver = new LifecycleBoundObserver(observer);
        // addObserver replays the owner's current state synchronously, so an owner that is already
        // started makes the wrapper active before it is put into the map.
        owner.getLifecycle().addObserver(lifecycleBoundObserver);
        // put replaces any earlier wrapper for the same observer. The old wrapper stays attached
        // to its lifecycle, and its later remove no longer matches.
        observers.put(lifecycleBoundObserver.observer, lifecycleBoundObserver);
    }

    public final void observeForever(Observer<T> observer) {
        LifecycleBoundObserver lifecycleBoundObserver = new LifecycleBoundObserver(observer);
        lifecycleBoundObserver.active = true;
        observers.put(lifecycleBoundObserver.observer, lifecycleBoundObserver);
    }

    public final void removeObserver(Observer<T> observer) {
        // Only the map entry is dropped here. A lifecycle-bound wrapper stays registered with its
        // owner until that owner is destroyed.
        observers.remove(observer);
    }

    /**
     * Sets the value of the observable and notifies the currently active observers
     */
    public final void setValue(T value) {
        this.value = value;
        // ConcurrentHashMap iteration is weakly consistent. An observer added or removed during
        // notification may or may not be called, and no ConcurrentModificationException is thrown.
        for (Map.Entry<Observer<T>, LifecycleBoundObserver> entry : observers.entrySet()) {
            Observer<T> observer = entry.getKey();
            LifecycleBoundObserver lifecycleBoundObserver = entry.getValue();
            if (lifecycleBoundObserver.active) {
                observer.onChanged(value);
            }
        }
    }
}
