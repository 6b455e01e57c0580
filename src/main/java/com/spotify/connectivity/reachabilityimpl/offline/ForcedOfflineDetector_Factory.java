/*
 * Builds ForcedOfflineDetector objects from a ForcedOfflineSetting. get() draws the setting from
 * its provider and passes it to newInstance, which calls the constructor directly. The create
 * overloads differ only in the provider type they accept.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachability.ForcedOfflineSetting;


public final class ForcedOfflineDetector_Factory implements Provider<ForcedOfflineDetector> {
  private final Provider<ForcedOfflineSetting> forcedOfflineSettingProvider;

  public ForcedOfflineDetector_Factory(
      Provider<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    this.forcedOfflineSettingProvider = forcedOfflineSettingProvider;
  }

  @Override
  public ForcedOfflineDetector get() {
    // A new detector is constructed on every call. Whether detectors share a setting depends on
    // what the provider returns.
    return newInstance(forcedOfflineSettingProvider.get());
  }

  /**
   * javax.inject.Provider overload, adapted through MediaTypeParser.lazy.
   */
  public static ForcedOfflineDetector_Factory create(
      javax.inject.Provider<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    return new ForcedOfflineDetector_Factory(Providers.asDaggerProvider(forcedOfflineSettingProvider));
  }

  public static ForcedOfflineDetector_Factory create(
      Provider<ForcedOfflineSetting> forcedOfflineSettingProvider) {
    return new ForcedOfflineDetector_Factory(forcedOfflineSettingProvider);
  }

  /**
   * Skips the provider, and the given setting goes straight to the constructor.
   */
  public static ForcedOfflineDetector newInstance(
      ForcedOfflineSetting forcedOfflineSetting) {
    return new ForcedOfflineDetector(forcedOfflineSetting);
  }
}
