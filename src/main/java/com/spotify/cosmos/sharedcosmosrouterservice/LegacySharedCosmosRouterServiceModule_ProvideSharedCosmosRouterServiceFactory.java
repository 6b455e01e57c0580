/*
 * Assembles a SharedCosmosRouterService from a NativeLibrary, a CoreThreadingApi and a
 * RemoteNativeRouter through LegacySharedCosmosRouterServiceModule.INSTANCE. Each get() reads all
 * three stored providers in that order, casts their values and runs the static
 * provideSharedCosmosRouterService, which null-checks the module's result. Both create overloads
 * lead to the same constructor; the javax.inject one adapts its providers first.
 */
package com.spotify.cosmos.sharedcosmosrouterservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;

import app.core.CoreThreadingApi;
import app.core.NativeLibrary;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory implements Provider {
  // The fields keep constructor order, which is also the order in which get() reads them and the
  // order of the module's parameters.
  private final Provider nativeLibraryProvider;

  private final Provider coreThreadingApiProvider;

  private final Provider remoteNativeRouterProvider;

  public LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(
      Provider nativeLibraryProvider, Provider coreThreadingApiProvider,
      Provider remoteNativeRouterProvider) {
    this.nativeLibraryProvider = nativeLibraryProvider;
    this.coreThreadingApiProvider = coreThreadingApiProvider;
    this.remoteNativeRouterProvider = remoteNativeRouterProvider;
  }

  @Override
  public SharedCosmosRouterService get() {
    // Java evaluates arguments left to right, so if getting the NativeLibrary value throws, the
    // other two providers are never asked.
    return provideSharedCosmosRouterService((NativeLibrary) nativeLibraryProvider.get(), (CoreThreadingApi) coreThreadingApiProvider.get(), (RemoteNativeRouter) remoteNativeRouterProvider.get());
  }

  // javax.inject.Provider overload; each argument goes through MediaTypeParser.asProvider so it matches
  // the Provider constructor.
  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory create(
      javax.inject.Provider nativeLibraryProvider, javax.inject.Provider coreThreadingApiProvider,
      javax.inject.Provider remoteNativeRouterProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(Providers.asDaggerProvider(nativeLibraryProvider), Providers.asDaggerProvider(coreThreadingApiProvider), Providers.asDaggerProvider(remoteNativeRouterProvider));
  }

  public static LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory create(
      Provider nativeLibraryProvider, Provider coreThreadingApiProvider,
      Provider remoteNativeRouterProvider) {
    return new LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory(nativeLibraryProvider, coreThreadingApiProvider, remoteNativeRouterProvider);
  }

  // Static, so it can be called with dependencies already in hand. get() routes through it, so
  // both paths share the same null check.
  public static SharedCosmosRouterService provideSharedCosmosRouterService(
      NativeLibrary nativeLibrary, CoreThreadingApi coreThreadingApi,
      RemoteNativeRouter remoteNativeRouter) {
    SharedCosmosRouterService service = LegacySharedCosmosRouterServiceModule.INSTANCE.provideSharedCosmosRouterService(nativeLibrary, coreThreadingApi, remoteNativeRouter);
    // A null service from the module method triggers NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
