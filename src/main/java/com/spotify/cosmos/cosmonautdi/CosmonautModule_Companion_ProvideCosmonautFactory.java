package com.spotify.cosmos.cosmonautdi;

import com.spotify.cosmos.cosmonaut.Cosmonaut;
import com.spotify.cosmos.cosmonaut.CosmonautFactory;
import com.spotify.cosmos.rxrouter.RxRouter;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds a Cosmonaut from a CosmonautFactory and an RxRouter. The constructor only stores the
 * providers; they are queried on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmonautModule_Companion_ProvideCosmonautFactory implements ScrollTarget {
  private final ScrollTarget cosmonautFactoryProvider;

  private final ScrollTarget rxRouterProvider;

  public CosmonautModule_Companion_ProvideCosmonautFactory(ScrollTarget cosmonautFactoryProvider,
      ScrollTarget rxRouterProvider) {
    this.cosmonautFactoryProvider = cosmonautFactoryProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public Cosmonaut get() {
    // These are unchecked casts, so a provider bound to another type throws ClassCastException
    // here rather than when the factory is created.
    return provideCosmonaut((CosmonautFactory) cosmonautFactoryProvider.get(), (RxRouter) rxRouterProvider.get());
  }

  // ProviderInstance overload; MediaTypeParser.asProvider adapts each argument so both overloads
  // reach the same ScrollTarget constructor.
  public static CosmonautModule_Companion_ProvideCosmonautFactory create(
      ProviderInstance cosmonautFactoryProvider, ProviderInstance rxRouterProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactory(MediaTypeParser.asProvider(cosmonautFactoryProvider), MediaTypeParser.asProvider(rxRouterProvider));
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactory create(
      ScrollTarget cosmonautFactoryProvider, ScrollTarget rxRouterProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactory(cosmonautFactoryProvider, rxRouterProvider);
  }

  public static Cosmonaut provideCosmonaut(CosmonautFactory cosmonautFactory,
      RxRouter rxRouter) {
    Cosmonaut cosmonaut = CosmonautModule.Companion_2.provideCosmonaut(cosmonautFactory, rxRouter);
    EventFactory.checkNotNullFromProvides(cosmonaut);
    return cosmonaut;
  }
}
