/*
 * Builds a Cosmonaut from a CosmonautFactory and an RxRouter. Each get() reads both stored
 * providers, casts their results to those types and passes them to CosmonautModule.Companion_2
 * through the static provideCosmonaut. Callers that already hold the two values can call
 * provideCosmonaut directly and skip the factory object.
 */
package com.spotify.cosmos.cosmonautdi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.cosmos.cosmonaut.Cosmonaut;
import com.spotify.cosmos.cosmonaut.CosmonautFactory;
import com.spotify.cosmos.rxrouter.RxRouter;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmonautModule_Companion_ProvideCosmonautFactory implements Provider {
  private final Provider cosmonautFactoryProvider;

  private final Provider rxRouterProvider;

  public CosmonautModule_Companion_ProvideCosmonautFactory(Provider cosmonautFactoryProvider,
      Provider rxRouterProvider) {
    this.cosmonautFactoryProvider = cosmonautFactoryProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public Cosmonaut get() {
    // Both providers are queried on every call, so whether the Cosmonaut shares its inputs with
    // other consumers depends on how those providers were scoped.
    return provideCosmonaut((CosmonautFactory) cosmonautFactoryProvider.get(), (RxRouter) rxRouterProvider.get());
  }

  // javax.inject.Provider overload; MediaTypeParser.asProvider adapts each argument so both overloads
  // reach the same Provider constructor.
  public static CosmonautModule_Companion_ProvideCosmonautFactory create(
      javax.inject.Provider cosmonautFactoryProvider, javax.inject.Provider rxRouterProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactory(Providers.asDaggerProvider(cosmonautFactoryProvider), Providers.asDaggerProvider(rxRouterProvider));
  }

  public static CosmonautModule_Companion_ProvideCosmonautFactory create(
      Provider cosmonautFactoryProvider, Provider rxRouterProvider) {
    return new CosmonautModule_Companion_ProvideCosmonautFactory(cosmonautFactoryProvider, rxRouterProvider);
  }

  public static Cosmonaut provideCosmonaut(CosmonautFactory cosmonautFactory,
      RxRouter rxRouter) {
    Cosmonaut cosmonaut = CosmonautModule.Companion_2.provideCosmonaut(cosmonautFactory, rxRouter);
    // A null from the module method raises NullPointerException here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(cosmonaut);
    return cosmonaut;
  }
}
