/*
 * Holder for injected providers and handles whose close() releases only the cache's handle.
 */
package app.core;

import javax.inject.Provider;

import java.io.Closeable;

public final class ClosableResources implements Closeable {
    public Provider primaryStore;
    public ContextHolder primaryHandle;
    public Provider fallbackStore;
    public Provider cache;
    public Provider secondaryStore;
    public ContextHolder secondaryHandle;

    @Override
    public final void close() {
        ((ClosableHandle) ((ExecutorHolder) this.cache.get())).close();
    }
}
