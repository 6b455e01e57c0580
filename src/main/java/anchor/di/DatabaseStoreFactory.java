package anchor.di;

import anchor.persistence.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseStoreFactory implements Factory<RealmManager> {
    private final PersistenceModule module;

    public DatabaseStoreFactory(PersistenceModule module) {
        this.module = module;
    }


    public static DatabaseStoreFactory create(PersistenceModule module) {
        return new DatabaseStoreFactory(module);
    }

    /**
     * The RealmManager comes from module.provideStationStore(); each get() asks again and rejects
     * null with NullPointerException.
     */
    public static RealmManager provideDatabaseStore(PersistenceModule module) {
        RealmManager provideDatabaseStore = module.provideStationStore();
        Preconditions.checkNotNull(provideDatabaseStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideDatabaseStore;
    }

    @Override
    public RealmManager get() {
        return provideDatabaseStore(module);
    }
}
