/*
 * Dagger factory for UserPreferences. get() calls the static provideUserPreferences with the
 * stored module, which calls AppModule.provideUserPreferences() and checks the result.
 */
package anchor.di;

import anchor.service.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPreferencesFactory implements Factory<UserPreferences> {
    private final AppModule module;

    public UserPreferencesFactory(AppModule module) {
        this.module = module;
    }


    /**
     * Same effect as the constructor; each call makes a new factory around the given module.
     */
    public static UserPreferencesFactory create(AppModule module) {
        return new UserPreferencesFactory(module);
    }

    /**
     * Returns AppModule.provideUserPreferences(); the factory holds only the module, so instance
     * sharing is decided there.
     */
    public static UserPreferences provideUserPreferences(AppModule module) {
        UserPreferences provideUserPreferences = module.provideUserPreferences();
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        Preconditions.checkNotNull(provideUserPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserPreferences;
    }

    @Override
    public UserPreferences get() {
        return provideUserPreferences(module);
    }
}
