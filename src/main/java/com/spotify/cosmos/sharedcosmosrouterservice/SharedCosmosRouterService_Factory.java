package com.spotify.cosmos.sharedcosmosrouterservice;

import app.core.CoreThreadingApi;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Constructor-injection factory: no module method sits between the providers and
 * SharedCosmosRouterService, and every get() builds a new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedCosmosRouterService_Factory implements ScrollTarget {
  private final ScrollTarget coreThreadingApiProvider;

  private final ScrollTarget remoteRouterFactoryProvider;

  public SharedCosmosRouterService_Factory(ScrollTarget coreThreadingApiProvider,
      ScrollTarget remoteRouterFactoryProvider) {
    this.coreThreadingApiProvider = coreThreadingApiProvider;
    this.remoteRouterFactoryProvider = remoteRouterFactoryProvider;
  }

  @Override
  public SharedCosmosRouterService get() {
    return newInstance((CoreThreadingApi) coreThreadingApiProvider.get(), (RemoteRouterFactory) remoteRouterFactoryProvider.get());
  }

  public static SharedCosmosRouterService_Factory create(
      ProviderInstance coreThreadingApiProvider,
      ProviderInstance remoteRouterFactoryProvider) {
    return new SharedCosmosRouterService_Factory(MediaTypeParser.asProvider(coreThreadingApiProvider), MediaTypeParser.asProvider(remoteRouterFactoryProvider));
  }

  public static SharedCosmosRouterService_Factory create(
      ScrollTarget coreThreadingApiProvider,
      ScrollTarget remoteRouterFactoryProvider) {
    return new SharedCosmosRouterService_Factory(coreThreadingApiProvider, remoteRouterFactoryProvider);
  }

  // Calls the constructor directly, so no checkNotNullFromProvides is needed, since a constructor
  // never yields null. It is static for callers that already hold both dependencies.
  public static SharedCosmosRouterService newInstance(CoreThreadingApi coreThreadingApi,
      RemoteRouterFactory remoteRouterFactory) {
    return new SharedCosmosRouterService(coreThreadingApi, remoteRouterFactory);
  }
}
