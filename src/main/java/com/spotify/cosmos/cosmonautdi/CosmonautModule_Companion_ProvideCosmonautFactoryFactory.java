package com.spotify.cosmos.cosmonautdi;

import com.spotify.cosmos.cosmonaut.CosmonautFactory;

import app.core.AbstractMarker2;
import app.core.EventFactory;
import app.core.JsonMapper;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds the CosmonautFactory from a JsonMapper (moshiProvider) and an AbstractMarker2
 * (objectMapperFactoryProvider); neither is fetched until get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmonautModule_Companion_ProvideCosmonautFactoryFactory implements ScrollTarget {
  private final ScrollTarget moshiProvider;

  private final ScrollTarget objectMapperFactoryProvider;

  public CosmonautModule_Companion_ProvideCosmonautFactoryFactory(ScrollTarget moshiProvider,
      ScrollTarget objectMapperFactoryProvider) {
    this.moshiProvider = moshiProvider;
    this.objectMapperFactoryProvider = objectMapperFactoryProvider;
  }

  @Override
  public CosmonautFactory get() {
    // Java evaluates arguments left to right, so moshiProvider is asked before
    // objectMapperFactoryProvider; a wrongly bound provider throws ClassCastException here.
    return provideCosmonautFactory((JsonMapper) moshiProvider.get(), (AbstractMarker2) objectMapperFactoryProvider.get());
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactoryFactory create(
      ProviderInstance moshiProvider, ProviderInstance objectMapperFactoryProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactoryFactory(MediaTypeParser.asProvider(moshiProvider), MediaTypeParser.asProvider(objectMapperFactoryProvider));
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactoryFactory create(
      ScrollTarget moshiProvider, ScrollTarget objectMapperFactoryProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactoryFactory(moshiProvider, objectMapperFactoryProvider);
  }

  // Static so callers already holding both dependencies can skip the providers; the module's
  // result is returned unchanged after checkNotNullFromProvides.
  public static CosmonautFactory provideCosmonautFactory(JsonMapper moshi,
      AbstractMarker2 objectMapperFactory) {
    CosmonautFactory factory = CosmonautModule.Companion_2.provideCosmonautFactory(moshi, objectMapperFactory);
    EventFactory.checkNotNullFromProvides(factory);
    return factory;
  }
}
