package com.spotify.cosmos.sharedcosmosrouterservice;

import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Exposes a SharedCosmosRouterService as a SharedCosmosRouterApi via
 * LegacySharedCosmosRouterServiceModule.INSTANCE, a single module object rather than a Companion_2
 * as in the cosmonautdi factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory implements ScrollTarget {
  private final ScrollTarget sharedCosmosRouterServiceProvider;

  public LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(
      ScrollTarget sharedCosmosRouterServiceProvider) {
    this.sharedCosmosRouterServiceProvider = sharedCosmosRouterServiceProvider;
  }

  @Override
  public SharedCosmosRouterApi get() {
    // The service is requested on every get(); whether repeated calls share one service depends on
    // how its provider is bound.
    return provideSharedCosmosRouterApi((SharedCosmosRouterService) sharedCosmosRouterServiceProvider.get());
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory create(
      ProviderInstance sharedCosmosRouterServiceProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(MediaTypeParser.asProvider(sharedCosmosRouterServiceProvider));
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory create(
      ScrollTarget sharedCosmosRouterServiceProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory(sharedCosmosRouterServiceProvider);
  }

  // Returns the module's value unchanged after checkNotNullFromProvides.
  public static SharedCosmosRouterApi provideSharedCosmosRouterApi(
      SharedCosmosRouterService sharedCosmosRouterService) {
    SharedCosmosRouterApi api = LegacySharedCosmosRouterServiceModule.INSTANCE.provideSharedCosmosRouterApi(sharedCosmosRouterService);
    EventFactory.checkNotNullFromProvides(api);
    return api;
  }
}
