/*
 * Holds a session listener and a disposable that starts already disposed. Each construction
 * registers a new random UUID string through SessionIds.register.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.UUID;

public final class SessionTracker {
    public final SessionListener listener;
    public final Disposable disposable;

    public SessionTracker(SessionSource sessionSource, SessionConfig sessionConfig, Scheduler scheduler, VariantHandler variantHandler, SessionListener listener) {
        this.listener = listener;
        this.disposable = Disposable.disposed();
        SessionIds.register(UUID.randomUUID().toString());
    }
}
