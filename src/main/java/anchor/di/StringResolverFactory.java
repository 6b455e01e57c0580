/*
 * Dagger factory for StringResolver. get() calls AppModule.provideStringResolver through the
 * static helper. A null result becomes a NullPointerException, so callers never receive null. No
 * instance is kept here.
 */
package anchor.di;

import anchor.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringResolverFactory implements Factory<StringResolver> {
    private final AppModule module;

    public StringResolverFactory(AppModule module) {
        this.module = module;
    }


    public static StringResolverFactory create(AppModule module) {
        return new StringResolverFactory(module);
    }

    public static StringResolver provideStringResolver(AppModule module) {
        StringResolver provideStringResolver = module.provideStringResolver();
        Preconditions.checkNotNull(provideStringResolver, "Cannot return null from a non-@Nullable @Provides method");
        return provideStringResolver;
    }

    @Override
    public StringResolver get() {
        return provideStringResolver(module);
    }
}
