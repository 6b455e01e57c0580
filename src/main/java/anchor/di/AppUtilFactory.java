package anchor.di;

import anchor.util.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides Analytics from AppModule.provideSharedUtil(); get() calls the module every time, so
 * sharing one instance is up to the module.
 */
public final class AppUtilFactory implements Factory<Analytics> {
    private final AppModule module;

    public AppUtilFactory(AppModule module) {
        this.module = module;
    }


    public static AppUtilFactory create(AppModule module) {
        return new AppUtilFactory(module);
    }

    public static Analytics provideAppUtil(AppModule module) {
        Analytics provideAppUtil = module.getAnalytics();
        Preconditions.checkNotNull(provideAppUtil, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppUtil;
    }

    @Override
    public Analytics get() {
        return provideAppUtil(module);
    }
}
