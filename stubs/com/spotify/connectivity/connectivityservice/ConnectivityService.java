// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.connectivityservice.ConnectivityService): the
// service that runs the native core's connectivity (its HTTP, router, reachability and traffic adapters) for the app's
// lifetime; no native core runs here, so it keeps what it was made from and its shutdown has nothing to release.
package com.spotify.connectivity.connectivityservice;

import android.app.Application;
import com.spotify.connectivity.ApplicationScopeConfiguration;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;
import okhttp3.OkHttpClient;

public final class ConnectivityService {
  public final Application application;
  public final OkHttpClient httpClient;
  public final SharedCosmosRouterApi sharedCosmosRouterApi;
  public final ApplicationScopeConfiguration applicationScopeConfiguration;

  public ConnectivityService(Application application, OkHttpClient httpClient,
      SharedCosmosRouterApi sharedCosmosRouterApi, ApplicationScopeConfiguration applicationScopeConfiguration) {
    this.application = application;
    this.httpClient = httpClient;
    this.sharedCosmosRouterApi = sharedCosmosRouterApi;
    this.applicationScopeConfiguration = applicationScopeConfiguration;
  }

  public void shutdown() {}
}
