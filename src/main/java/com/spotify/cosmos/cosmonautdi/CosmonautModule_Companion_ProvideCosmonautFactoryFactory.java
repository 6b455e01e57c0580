/*
 * Produces a CosmonautFactory by reading a JsonMapper and an AbstractMarker2 from two stored
 * providers and handing them to CosmonautModule.Companion_2. The create overloads differ only in
 * the provider type they accept; the javax.inject one adapts its arguments with
 * Providers.asDaggerProvider before storing them.
 */
package com.spotify.cosmos.cosmonautdi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.cosmos.cosmonaut.CosmonautFactory;

import app.core.AbstractMarker2;
import app.core.JsonMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmonautModule_Companion_ProvideCosmonautFactoryFactory implements Provider {
  // Its value is cast to JsonMapper in get(), so a provider that yields another type fails there
  // with ClassCastException.
  private final Provider moshiProvider;

  // Cast to AbstractMarker2 in get() and passed as the second argument of provideCosmonautFactory.
  private final Provider objectMapperFactoryProvider;

  public CosmonautModule_Companion_ProvideCosmonautFactoryFactory(Provider moshiProvider,
      Provider objectMapperFactoryProvider) {
    this.moshiProvider = moshiProvider;
    this.objectMapperFactoryProvider = objectMapperFactoryProvider;
  }

  @Override
  public CosmonautFactory get() {
    return provideCosmonautFactory((JsonMapper) moshiProvider.get(), (AbstractMarker2) objectMapperFactoryProvider.get());
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactoryFactory create(
      javax.inject.Provider moshiProvider, javax.inject.Provider objectMapperFactoryProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactoryFactory(Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(objectMapperFactoryProvider));
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactoryFactory create(
      Provider moshiProvider, Provider objectMapperFactoryProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactoryFactory(moshiProvider, objectMapperFactoryProvider);
  }

  public static CosmonautFactory provideCosmonautFactory(JsonMapper moshi,
      AbstractMarker2 objectMapperFactory) {
    CosmonautFactory factory = CosmonautModule.Companion_2.provideCosmonautFactory(moshi, objectMapperFactory);
    // Rejects a null factory with NullPointerException instead of passing it on.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
