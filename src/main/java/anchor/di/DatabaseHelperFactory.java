package anchor.di;

import anchor.persistence.DiscoveryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies besides the module.
 */
public final class DatabaseHelperFactory implements Factory<DiscoveryCache> {
    private final PersistenceModule module;

    public DatabaseHelperFactory(PersistenceModule module) {
        this.module = module;
    }

    public static DatabaseHelperFactory create(PersistenceModule module) {
        return new DatabaseHelperFactory(module);
    }

    /**
     * Returns the DiscoveryCache from provideDatabaseInteractorStore(); null from the module
     * throws NullPointerException.
     */
    public static DiscoveryCache provideDatabaseHelper(PersistenceModule module) {
        DiscoveryCache provideDatabaseHelper = module.provideDatabaseInteractorStore();
        Preconditions.checkNotNull(provideDatabaseHelper, "Cannot return null from a non-@Nullable @Provides method");
        return provideDatabaseHelper;
    }

    @Override
    public DiscoveryCache get() {
        return provideDatabaseHelper(module);
    }
}
