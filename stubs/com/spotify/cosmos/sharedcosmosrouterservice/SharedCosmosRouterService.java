// Stand-in for the maker's cosmos router (com.spotify.cosmos.sharedcosmosrouterservice.SharedCosmosRouterService): the
// service that shares the app's native cosmos router with the core and hands out its SharedCosmosRouterApi; no native
// core runs here, so it keeps what it was made from and its shutdown has nothing to release.
package com.spotify.cosmos.sharedcosmosrouterservice;

import app.core.CoreThreadingApi;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;

public final class SharedCosmosRouterService {
  public final CoreThreadingApi coreThreadingApi;
  public final RemoteNativeRouter remoteNativeRouter;
  private final SharedCosmosRouterApi api = new SharedCosmosRouterApi() {};

  public SharedCosmosRouterService(CoreThreadingApi coreThreadingApi, RemoteNativeRouter remoteNativeRouter) {
    this.coreThreadingApi = coreThreadingApi;
    this.remoteNativeRouter = remoteNativeRouter;
  }

  public SharedCosmosRouterApi getApi() {
    return api;
  }

  public void shutdown() {}
}
