// Stand-in for the maker's cosmos router (com.spotify.cosmos.sharedcosmosrouterservice.LegacySharedCosmosRouterServiceModule):
// the module that builds the shared cosmos router service and gives its API; no native core runs here.
package com.spotify.cosmos.sharedcosmosrouterservice;

import app.core.CoreThreadingApi;
import app.core.NativeLibrary;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;

public final class LegacySharedCosmosRouterServiceModule {
  public static final LegacySharedCosmosRouterServiceModule INSTANCE = new LegacySharedCosmosRouterServiceModule();

  private LegacySharedCosmosRouterServiceModule() {}

  public SharedCosmosRouterApi provideSharedCosmosRouterApi(SharedCosmosRouterService sharedCosmosRouterService) {
    return sharedCosmosRouterService.getApi();
  }

  public SharedCosmosRouterService provideSharedCosmosRouterService(
      NativeLibrary nativeLibrary, CoreThreadingApi coreThreadingApi, RemoteNativeRouter remoteNativeRouter) {
    return new SharedCosmosRouterService(coreThreadingApi, remoteNativeRouter);
  }
}
