package anchor.di;

import anchor.util.storage.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppStorage via AppModule.provideAppStorage(), rejecting null; instances are built with
 * the public constructor.
 */
public final class TrackerFactory implements Factory<AppStorage> {
    private final AppModule module;

    public TrackerFactory(AppModule module) {
        this.module = module;
    }

    public static AppStorage provideTracker(AppModule module) {
        AppStorage provideTracker = module.provideAppStorage();
        Preconditions.checkNotNull(provideTracker, "Cannot return null from a non-@Nullable @Provides method");
        return provideTracker;
    }

    @Override
    public AppStorage get() {
        return provideTracker(module);
    }
}
