// Stand-in for the maker's connectivity SDK
// (com.spotify.connectivity.connectivityservice.ConnectivityServiceModule_ProvideConnectivityApplicationScopeConfigurationFactory):
// gives the settings the connectivity service starts its application scope with (the environment, a cache folder and
// a locale, which its caller works out).
package com.spotify.connectivity.connectivityservice;

import com.spotify.connectivity.ApplicationScopeConfiguration;

public final class ConnectivityServiceModule_ProvideConnectivityApplicationScopeConfigurationFactory {
  private ConnectivityServiceModule_ProvideConnectivityApplicationScopeConfigurationFactory() {}

  public static ApplicationScopeConfiguration provideConnectivityApplicationScopeConfiguration(
      Object environment, String cachePath, String locale) {
    return new ApplicationScopeConfiguration(environment, cachePath, locale);
  }
}
