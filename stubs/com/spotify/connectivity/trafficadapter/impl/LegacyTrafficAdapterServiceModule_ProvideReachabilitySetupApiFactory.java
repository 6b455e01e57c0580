// Stand-in for the maker's connectivity SDK
// (com.spotify.connectivity.trafficadapter.impl.LegacyTrafficAdapterServiceModule_ProvideReachabilitySetupApiFactory):
// gives the traffic adapter API of a setup service; no native adapter exists here.
package com.spotify.connectivity.trafficadapter.impl;

import com.spotify.connectivity.trafficadapter.api.TrafficAdapterApi;

public final class LegacyTrafficAdapterServiceModule_ProvideReachabilitySetupApiFactory {
  private LegacyTrafficAdapterServiceModule_ProvideReachabilitySetupApiFactory() {}

  public static TrafficAdapterApi provideReachabilitySetupApi(
      LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory.SetupService service) {
    if (service == null) {
      throw new NullPointerException("service");
    }
    return new TrafficAdapterApi() {};
  }
}
