package anchor.di;

import anchor.persistence.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastStoreFactory implements Factory<UserStore> {
    private final PersistenceModule module;

    public PodcastStoreFactory(PersistenceModule module) {
        this.module = module;
    }


    public static PodcastStoreFactory create(PersistenceModule module) {
        return new PodcastStoreFactory(module);
    }

    /**
     * UserStore comes from module.provideUserStore(); a null result throws before any caller sees
     * it.
     */
    public static UserStore providePodcastStore(PersistenceModule module) {
        UserStore provideUserStore = module.provideUserStore();
        Preconditions.checkNotNull(provideUserStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserStore;
    }

    @Override
    public UserStore get() {
        return providePodcastStore(module);
    }
}
