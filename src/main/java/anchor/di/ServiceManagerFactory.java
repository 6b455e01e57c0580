package anchor.di;

import anchor.service.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceManagerFactory implements Factory<UserPreferences> {
    private final AppModule module;

    public ServiceManagerFactory(AppModule module) {
        this.module = module;
    }


    public static ServiceManagerFactory create(AppModule module) {
        return new ServiceManagerFactory(module);
    }

    /**
     * Returns AppModule.provideUserPreferences(); the factory holds only the module, so instance
     * sharing is decided there.
     */
    public static UserPreferences provideServiceManager(AppModule module) {
        UserPreferences provideServiceManager = module.provideUserPreferences();
        Preconditions.checkNotNull(provideServiceManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceManager;
    }

    @Override
    public UserPreferences get() {
        return provideServiceManager(module);
    }
}
