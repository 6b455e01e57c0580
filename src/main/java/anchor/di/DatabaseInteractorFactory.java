/*
 * Dagger factory that builds a DatabaseInteractor from PersistenceModule and a RealmManager. A
 * NullPointerException is thrown if the module returns null.
 */
package anchor.di;

import anchor.persistence.DatabaseInteractor;
import anchor.persistence.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseInteractorFactory implements Factory<DatabaseInteractor> {
    private final PersistenceModule module;
    private final Provider<RealmManager> persistenceProvider;

    public DatabaseInteractorFactory(PersistenceModule module, Provider<RealmManager> persistenceProvider) {
        this.module = module;
        this.persistenceProvider = persistenceProvider;
    }


    public static DatabaseInteractorFactory create(PersistenceModule module, Provider<RealmManager> persistenceProvider) {
        return new DatabaseInteractorFactory(module, persistenceProvider);
    }

    public static DatabaseInteractor provideDatabaseInteractor(PersistenceModule module, RealmManager realmManager) {
        DatabaseInteractor provideDatabaseInteractor = module.provideDatabaseInteractor(realmManager);
        Preconditions.checkNotNull(provideDatabaseInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideDatabaseInteractor;
    }

    @Override
    public DatabaseInteractor get() {
        // The RealmManager is fetched before the module is called, on every get(). The scoping of
        // persistenceProvider therefore decides whether the same manager is reused.
        return provideDatabaseInteractor(module, persistenceProvider.get());
    }
}
