/*
 * Dagger factory that supplies the DiscoveryCache by asking the PersistenceModule it was built
 * with. get() hands off to the static provideDiscoveryCache, which calls the module and checks the
 * result. The factory stores nothing but the module, so whether each get() yields the same cache
 * is up to the module.
 */
package anchor.di;

import anchor.persistence.DiscoveryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies besides the module.
 */
public final class DiscoveryCacheFactory implements Factory<DiscoveryCache> {
    private final PersistenceModule module;

    public DiscoveryCacheFactory(PersistenceModule module) {
        this.module = module;
    }

    public static DiscoveryCacheFactory create(PersistenceModule module) {
        return new DiscoveryCacheFactory(module);
    }

    /**
     * Returns the DiscoveryCache from provideDatabaseInteractorStore(); null from the module
     * throws NullPointerException.
     */
    public static DiscoveryCache provideDiscoveryCache(PersistenceModule module) {
        DiscoveryCache provideDiscoveryCache = module.provideDatabaseInteractorStore();
        Preconditions.checkNotNull(provideDiscoveryCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideDiscoveryCache;
    }

    @Override
    public DiscoveryCache get() {
        // Nothing is cached here, so each call reaches the module again.
        return provideDiscoveryCache(module);
    }
}
