/*
 * Dagger factory for RealmManager, which it gets from PersistenceModule.provideStationStore(). The
 * constructor and create() just keep the module. get() delegates to the static
 * provideRealmManager.
 */
package anchor.di;

import anchor.persistence.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmManagerFactory implements Factory<RealmManager> {
    /**
     * Only the module is held; provideStationStore is called with no arguments, so no other
     * providers are needed.
     */
    private final PersistenceModule module;

    public RealmManagerFactory(PersistenceModule module) {
        this.module = module;
    }


    public static RealmManagerFactory create(PersistenceModule module) {
        return new RealmManagerFactory(module);
    }

    /**
     * The RealmManager comes from module.provideStationStore(); each get() asks again and rejects
     * null with NullPointerException.
     */
    public static RealmManager provideRealmManager(PersistenceModule module) {
        RealmManager provideRealmManager = module.provideStationStore();
        Preconditions.checkNotNull(provideRealmManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideRealmManager;
    }

    @Override
    public RealmManager get() {
        return provideRealmManager(module);
    }
}
