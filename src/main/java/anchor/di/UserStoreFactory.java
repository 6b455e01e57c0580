/*
 * Dagger factory for UserStore, taken from PersistenceModule with no other inputs. get() runs
 * provideUserStore, which throws a NullPointerException if the module returns null. Caching
 * depends on the module, not on this factory.
 */
package anchor.di;

import anchor.persistence.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStoreFactory implements Factory<UserStore> {
    private final PersistenceModule module;

    public UserStoreFactory(PersistenceModule module) {
        this.module = module;
    }


    public static UserStoreFactory create(PersistenceModule module) {
        return new UserStoreFactory(module);
    }

    public static UserStore provideUserStore(PersistenceModule module) {
        UserStore provideUserStore = module.provideUserStore();
        Preconditions.checkNotNull(provideUserStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserStore;
    }

    @Override
    public UserStore get() {
        return provideUserStore(module);
    }
}
