package com.spotify.cosmos.sharedcosmosrouterservice;

import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;

import app.core.CoreThreadingApi;
import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.NativeLibrary;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds the SharedCosmosRouterService from a NativeLibrary, a CoreThreadingApi and a
 * RemoteNativeRouter through the legacy module. SharedCosmosRouterService_Factory instead calls
 * the constructor with a RemoteRouterFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory implements ScrollTarget {
  private final ScrollTarget nativeLibraryProvider;

  private final ScrollTarget coreThreadingApiProvider;

  private final ScrollTarget remoteNativeRouterProvider;

  public LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(
      ScrollTarget nativeLibraryProvider, ScrollTarget coreThreadingApiProvider,
      ScrollTarget remoteNativeRouterProvider) {
    this.nativeLibraryProvider = nativeLibraryProvider;
    this.coreThreadingApiProvider = coreThreadingApiProvider;
    this.remoteNativeRouterProvider = remoteNativeRouterProvider;
  }

  @Override
  public SharedCosmosRouterService get() {
    // Java evaluates these arguments left to right: nativeLibrary, then coreThreadingApi, then
    // remoteNativeRouter. Reorder them only if their providers have no side effects that depend on
    // that order.
    return provideSharedCosmosRouterService((NativeLibrary) nativeLibraryProvider.get(), (CoreThreadingApi) coreThreadingApiProvider.get(), (RemoteNativeRouter) remoteNativeRouterProvider.get());
  }

  // ProviderInstance overload; each argument goes through MediaTypeParser.asProvider so it matches
  // the ScrollTarget constructor.
  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory create(
      ProviderInstance nativeLibraryProvider, ProviderInstance coreThreadingApiProvider,
      ProviderInstance remoteNativeRouterProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(MediaTypeParser.asProvider(nativeLibraryProvider), MediaTypeParser.asProvider(coreThreadingApiProvider), MediaTypeParser.asProvider(remoteNativeRouterProvider));
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory create(
      ScrollTarget nativeLibraryProvider, ScrollTarget coreThreadingApiProvider,
      ScrollTarget remoteNativeRouterProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(nativeLibraryProvider, coreThreadingApiProvider, remoteNativeRouterProvider);
  }

  public static SharedCosmosRouterService provideSharedCosmosRouterService(
      NativeLibrary nativeLibrary, CoreThreadingApi coreThreadingApi,
      RemoteNativeRouter remoteNativeRouter) {
    SharedCosmosRouterService service = LegacySharedCosmosRouterServiceModule.INSTANCE.provideSharedCosmosRouterService(nativeLibrary, coreThreadingApi, remoteNativeRouter);
    EventFactory.checkNotNullFromProvides(service);
    return service;
  }
}
