// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.connectivityservice.ConnectivityServiceModule):
// the module that builds the connectivity service from the core's parts; no native core runs here.
package com.spotify.connectivity.connectivityservice;

import android.app.Application;
import app.core.CorePreferencesApi;
import app.core.CoreThreadingApi;
import app.core.CoreThreadingRxApi;
import app.core.Marker22;
import app.core.NativeLibrary;
import com.spotify.connectivity.ApplicationScopeConfiguration;
import com.spotify.connectivity.MobileDeviceInfo;
import com.spotify.connectivity.connectiontype.ConnectionType;
import com.spotify.connectivity.httpconnectionproperties.HttpConnectionPropertiesReader;
import com.spotify.connectivity.reachability.ReachabilityMonitor;
import com.spotify.connectivity.reachability.ReachabilitySetupApi;
import com.spotify.connectivity.trafficadapter.api.TrafficAdapterApi;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;
import com.spotify.eventsender.api.EventSenderCoreBridge;
import io.reactivex.rxjava3.core.Observable;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;

/**
 * Builds the service from only the application, the HTTP client, the shared router API and the
 * scope configuration; every other argument, the native library and the IO dispatcher included, is
 * ignored.
 */
public final class ConnectivityServiceModule {
  public static final ConnectivityServiceModule INSTANCE = new ConnectivityServiceModule();

  private ConnectivityServiceModule() {}

  public ConnectivityService provideConnectivityService(Application application, NativeLibrary nativeLibrary,
      EventSenderCoreBridge eventSenderCoreBridge, OkHttpClient httpClient, CoreThreadingApi coreThreadingApi,
      CoreThreadingRxApi coreThreadingRxApi, CorePreferencesApi corePreferencesApi,
      SharedCosmosRouterApi sharedCosmosRouterApi, TrafficAdapterApi trafficAdapterApi,
      ReachabilitySetupApi reachabilitySetupApi, Marker22 clock, ReachabilityMonitor reachabilityMonitor,
      HttpConnectionPropertiesReader httpConnectionPropertiesReader, MobileDeviceInfo mobileDeviceInfo,
      Observable<ConnectionType> connectionTypeObservable, ApplicationScopeConfiguration applicationScopeConfiguration,
      CoroutineDispatcher ioDispatcher) {
    return new ConnectivityService(application, httpClient, sharedCosmosRouterApi, applicationScopeConfiguration);
  }
}
