/*
 * Supplies AppStorage to the graph by asking AppModule on each get() and throwing if the module
 * returns null. DaggerAppComponent wraps this factory in singleton, so the app shares the first
 * result.
 */
package anchor.di;

import anchor.util.storage.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AppStorage via AppModule.provideAppStorage(), rejecting null; instances are built with
 * the public constructor.
 */
public final class AppStorageFactory implements Factory<AppStorage> {
    private final AppModule module;

    public AppStorageFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Static, so the value can be obtained with only a module at hand and no factory instance.
     */
    public static AppStorage provideAppStorage(AppModule module) {
        AppStorage provideAppStorage = module.provideAppStorage();
        Preconditions.checkNotNull(provideAppStorage, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppStorage;
    }

    @Override
    public AppStorage get() {
        return provideAppStorage(module);
    }
}
