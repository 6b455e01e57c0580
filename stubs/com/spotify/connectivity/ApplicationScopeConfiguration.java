// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.ApplicationScopeConfiguration): the settings
// that the connectivity service starts its application scope with (the environment, a cache folder, a locale).
package com.spotify.connectivity;

public final class ApplicationScopeConfiguration {
  public final Object environment;
  public final String cachePath;
  public final String locale;

  public ApplicationScopeConfiguration(Object environment, String cachePath, String locale) {
    this.environment = environment;
    this.cachePath = cachePath;
    this.locale = locale;
  }
}
