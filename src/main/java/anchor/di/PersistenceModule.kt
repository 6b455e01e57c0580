/*
 * Hands out persistence singletons through each store's instance property.
 * provideDatabaseInteractor takes a RealmManager, such as the one provideStationStore returns.
 */
package anchor.di

import anchor.persistence.DatabaseInteractor
import anchor.persistence.DiscoveryCache
import anchor.persistence.RealmDatabaseInteractor
import anchor.persistence.RealmManager
import anchor.persistence.UserStore

class PersistenceModule {
    /**
     * Builds a new wrapper on each call.
     */
    fun provideDatabaseInteractor(stationStore: RealmManager): DatabaseInteractor {
        return RealmDatabaseInteractor(stationStore)
    }

    fun provideStationStore(): RealmManager {
        return RealmManager.instance
    }

    fun provideUserStore(): UserStore {
        return UserStore.instance
    }

    fun provideDatabaseInteractorStore(): DiscoveryCache = DiscoveryCache.instance
}
