/*
 * Dagger factory for CoroutineContextProvider, taken from CoroutineModule. get() delegates to the
 * static provide method, which calls the module once per request and rejects null with a
 * NullPointerException.
 */
package anchor.di;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
    private final CoroutineModule module;

    public CoroutineContextProviderFactory(CoroutineModule module) {
        this.module = module;
    }


    public static CoroutineContextProviderFactory create(CoroutineModule module) {
        return new CoroutineContextProviderFactory(module);
    }

    public static CoroutineContextProvider provideCoroutineContextProvider(CoroutineModule module) {
        CoroutineContextProvider provideCoroutineContextProvider = module.provideCoroutineContextProvider();
        Preconditions.checkNotNull(provideCoroutineContextProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCoroutineContextProvider;
    }

    @Override
    public CoroutineContextProvider get() {
        return provideCoroutineContextProvider(module);
    }
}
