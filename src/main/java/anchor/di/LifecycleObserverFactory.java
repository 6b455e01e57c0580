/*
 * Dagger factory for AppLifecycleObserver. get() calls AppModule.getLifecycleObserver through the
 * static provide method and throws a NullPointerException on a null result. Each call reaches the
 * module again, because the factory holds only the module reference.
 */
package anchor.di;

import anchor.util.AppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleObserverFactory implements Factory<AppLifecycleObserver> {
    private final AppModule module;

    public LifecycleObserverFactory(AppModule module) {
        this.module = module;
    }


    public static LifecycleObserverFactory create(AppModule module) {
        return new LifecycleObserverFactory(module);
    }

    public static AppLifecycleObserver provideLifecycleObserver(AppModule module) {
        AppLifecycleObserver provideLifecycleObserver = module.getLifecycleObserver();
        Preconditions.checkNotNull(provideLifecycleObserver, "Cannot return null from a non-@Nullable @Provides method");
        return provideLifecycleObserver;
    }

    @Override
    public AppLifecycleObserver get() {
        return provideLifecycleObserver(module);
    }
}
