/*
 * Builds a SharedCosmosRouterService by calling its constructor directly with a CoreThreadingApi
 * and a RemoteRouterFactory read from two stored providers. get() resolves both on each call and
 * delegates to newInstance, so each call yields a new service.
 */
package com.spotify.cosmos.sharedcosmosrouterservice;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.core.CoreThreadingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedCosmosRouterService_Factory implements Provider {
  private final Provider coreThreadingApiProvider;

  private final Provider remoteRouterFactoryProvider;

  public SharedCosmosRouterService_Factory(Provider coreThreadingApiProvider,
      Provider remoteRouterFactoryProvider) {
    this.coreThreadingApiProvider = coreThreadingApiProvider;
    this.remoteRouterFactoryProvider = remoteRouterFactoryProvider;
  }

  @Override
  public SharedCosmosRouterService get() {
    // Arguments are read in constructor order, and a provider of the wrong type fails with
    // ClassCastException at the cast.
    return newInstance((CoreThreadingApi) coreThreadingApiProvider.get(), (RemoteRouterFactory) remoteRouterFactoryProvider.get());
  }

  public static SharedCosmosRouterService_Factory create(
      javax.inject.Provider coreThreadingApiProvider,
      javax.inject.Provider remoteRouterFactoryProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider.
    return new SharedCosmosRouterService_Factory(Providers.asDaggerProvider(coreThreadingApiProvider), Providers.asDaggerProvider(remoteRouterFactoryProvider));
  }

  public static SharedCosmosRouterService_Factory create(
      Provider coreThreadingApiProvider,
      Provider remoteRouterFactoryProvider) {
    return new SharedCosmosRouterService_Factory(coreThreadingApiProvider, remoteRouterFactoryProvider);
  }

  public static SharedCosmosRouterService newInstance(CoreThreadingApi coreThreadingApi,
      RemoteRouterFactory remoteRouterFactory) {
    // No null check is needed here, since a constructor call cannot return null.
    return new SharedCosmosRouterService(coreThreadingApi, remoteRouterFactory);
  }
}
