/*
 * Holds an atomic reference that starts empty, plus a SharedState created per instance by
 * IconCache.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final SharedState state = IconCache.createSharedState();
}
