/*
 * Obtains a SharedCosmosRouterApi from a SharedCosmosRouterService by calling
 * LegacySharedCosmosRouterServiceModule.INSTANCE. get() reads the service from its stored
 * provider, so the API follows whichever service instance that provider gives. The static method
 * lets callers that already hold a service skip the factory.
 */
package com.spotify.cosmos.sharedcosmosrouterservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory implements Provider {
  private final Provider sharedCosmosRouterServiceProvider;

  public LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(
      Provider sharedCosmosRouterServiceProvider) {
    this.sharedCosmosRouterServiceProvider = sharedCosmosRouterServiceProvider;
  }

  @Override
  public SharedCosmosRouterApi get() {
    // The provider's value must be a SharedCosmosRouterService, or the cast throws
    // ClassCastException before the module is reached.
    return provideSharedCosmosRouterApi((SharedCosmosRouterService) sharedCosmosRouterServiceProvider.get());
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory create(
      javax.inject.Provider sharedCosmosRouterServiceProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(Providers.asDaggerProvider(sharedCosmosRouterServiceProvider));
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory create(
      Provider sharedCosmosRouterServiceProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(sharedCosmosRouterServiceProvider);
  }

  public static SharedCosmosRouterApi provideSharedCosmosRouterApi(
      SharedCosmosRouterService sharedCosmosRouterService) {
    SharedCosmosRouterApi api = LegacySharedCosmosRouterServiceModule.INSTANCE.provideSharedCosmosRouterApi(sharedCosmosRouterService);
    // Guards against a null API with NullPointerException, so get() never yields null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
