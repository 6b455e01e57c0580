/*
 * Hands out the AuthPreferences that AppModule provides. Each get() calls the static
 * provideAuthPreferences, which asks module.getAuthPreferences() anew and caches nothing, so
 * whether instances repeat depends on the module alone.
 */
package anchor.di;

import anchor.service.prefs.AuthPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPreferencesFactory implements Factory<AuthPreferences> {
    private final AppModule module;

    public AuthPreferencesFactory(AppModule module) {
        this.module = module;
    }


    public static AuthPreferencesFactory create(AppModule module) {
        return new AuthPreferencesFactory(module);
    }

    public static AuthPreferences provideAuthPreferences(AppModule module) {
        AuthPreferences provideAuthPreferences = module.getAuthPreferences();
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so get() never yields null.
        Preconditions.checkNotNull(provideAuthPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return provideAuthPreferences;
    }

    @Override
    public AuthPreferences get() {
        return provideAuthPreferences(module);
    }
}
