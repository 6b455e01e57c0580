package anchor.di;

import anchor.service.prefs.AuthPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AuthPreferences from AppModule.provideAuthPreferences(); there is no caching here, so
 * each get() asks the module again.
 */
public final class ServiceHelperFactory implements Factory<AuthPreferences> {
    private final AppModule module;

    public ServiceHelperFactory(AppModule module) {
        this.module = module;
    }


    public static ServiceHelperFactory create(AppModule module) {
        return new ServiceHelperFactory(module);
    }

    /**
     * Also callable directly without a factory instance; it still rejects null.
     */
    public static AuthPreferences provideServiceHelper(AppModule module) {
        AuthPreferences provideServiceHelper = module.getAuthPreferences();
        Preconditions.checkNotNull(provideServiceHelper, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceHelper;
    }

    @Override
    public AuthPreferences get() {
        return provideServiceHelper(module);
    }
}
