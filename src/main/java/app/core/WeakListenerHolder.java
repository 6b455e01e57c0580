/*
 * Links a registry owner, an executor and a listener, holding the listener through a WeakReference
 * so this holder alone does not keep it reachable.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakListenerHolder {

    public final ListenerRegistry owner;
    /**
     * get() returns null once the listener has been collected, so readers must check for null.
     */
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakListenerHolder(ListenerRegistry owner, UpdateListener listener, Executor executor) {
        this.owner = owner;
        this.listenerRef = new WeakReference<>(listener);
        this.executor = executor;
    }
}
