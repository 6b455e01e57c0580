package app.core;

import java.io.Closeable;

public final class ClosableResources implements Closeable {
    public ProviderInstance primaryStore;
    public ContextHolder primaryHandle;
    public ProviderInstance fallbackStore;
    public ProviderInstance cache;
    public ProviderInstance secondaryStore;
    public ContextHolder secondaryHandle;

    /**
     * Closes only the cache's handle. cache must be set, and the other stores and handles stay
     * open.
     */
    @Override
    public final void close() {
        ((ClosableHandle) ((ExecutorHolder) this.cache.get())).close();
    }
}
